/*
 * One no-argument method that Hilt_TextFragment calls once, on first attach.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments;

public interface TextFragment_GeneratedInjector {
  void injectTextFragment();
}
