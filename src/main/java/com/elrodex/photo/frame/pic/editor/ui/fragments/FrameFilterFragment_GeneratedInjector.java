/*
 * Cast target of generatedComponent() in Hilt_FrameFilterFragment.inject(), which calls this
 * method once per fragment.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

public interface FrameFilterFragment_GeneratedInjector {
  void injectFrameFilterFragment(FrameFilterFragment frameFilterFragment);
}
