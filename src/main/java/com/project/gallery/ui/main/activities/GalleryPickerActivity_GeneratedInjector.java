/*
 * Activity base class casts its generated component to this injection hook.
 */
package com.project.gallery.ui.main.activities;

public interface GalleryPickerActivity_GeneratedInjector {
  void injectGalleryPickerActivity();
}
