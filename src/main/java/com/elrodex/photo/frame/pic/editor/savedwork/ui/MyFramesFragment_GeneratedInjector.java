/*
 * Declares one method, injectMyFramesFragment, which takes no argument and returns nothing.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.ui;

public interface MyFramesFragment_GeneratedInjector {
  void injectMyFramesFragment();
}
