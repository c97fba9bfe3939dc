/*
 * Contract a dependency component implements to inject a given DualFramesActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface DualFramesActivity_GeneratedInjector {
  void injectDualFramesActivity(DualFramesActivity dualFramesActivity);
}
