/*
 * Contract a dependency component implements to inject a given PipFramesActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface PipFramesActivity_GeneratedInjector {
  void injectPipFramesActivity(PipFramesActivity pipFramesActivity);
}
