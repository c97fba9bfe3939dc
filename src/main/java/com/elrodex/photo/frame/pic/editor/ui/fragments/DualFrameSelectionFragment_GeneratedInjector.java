/*
 * Cast target of generatedComponent() in Hilt_DualFrameSelectionFragment.inject(), which calls
 * this method once per fragment.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

public interface DualFrameSelectionFragment_GeneratedInjector {
  void injectDualFrameSelectionFragment(DualFrameSelectionFragment dualFrameSelectionFragment);
}
