/*
 * The component implements this to fill a HomeFragment's injected fields.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
