/*
 * The component implements this to fill a StickersFragment's injected fields.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

public interface StickersFragment_GeneratedInjector {
  void injectStickersFragment(StickersFragment stickersFragment);
}
