/*
 * The component implements this to fill a PipFrameSelectionFragment's injected fields.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

public interface PipFrameSelectionFragment_GeneratedInjector {
  void injectPipFrameSelectionFragment(PipFrameSelectionFragment pipFrameSelectionFragment);
}
