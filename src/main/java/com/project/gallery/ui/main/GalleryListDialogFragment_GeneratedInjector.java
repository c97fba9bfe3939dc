/*
 * The fragment's component is cast to this interface, which holds the injection callback its Hilt
 * base calls.
 */
package com.project.gallery.ui.main;

public interface GalleryListDialogFragment_GeneratedInjector {
  void injectGalleryListDialogFragment();
}
