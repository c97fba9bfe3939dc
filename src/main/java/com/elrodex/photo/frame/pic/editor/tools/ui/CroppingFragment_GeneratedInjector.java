/*
 * Declares the one method through which CroppingFragment receives its injected members.
 */
package com.elrodex.photo.frame.pic.editor.tools.ui;

public interface CroppingFragment_GeneratedInjector {
  void injectCroppingFragment(CroppingFragment croppingFragment);
}
