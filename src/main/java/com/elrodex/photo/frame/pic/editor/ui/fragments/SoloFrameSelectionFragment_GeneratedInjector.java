/*
 * Hilt_SoloFrameSelectionFragment.inject casts its component to this to fill the fragment.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

public interface SoloFrameSelectionFragment_GeneratedInjector {
  void injectSoloFrameSelectionFragment(SoloFrameSelectionFragment soloFrameSelectionFragment);
}
