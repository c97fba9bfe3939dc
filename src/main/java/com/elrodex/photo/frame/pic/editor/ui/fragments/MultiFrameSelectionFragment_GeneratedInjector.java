/*
 * The component implements this to fill a MultiFrameSelectionFragment's injected fields.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

public interface MultiFrameSelectionFragment_GeneratedInjector {
  void injectMultiFrameSelectionFragment(MultiFrameSelectionFragment multiFrameSelectionFragment);
}
