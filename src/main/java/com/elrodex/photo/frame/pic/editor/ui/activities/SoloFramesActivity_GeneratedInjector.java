/*
 * Contract a dependency component implements to inject a given SoloFramesActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface SoloFramesActivity_GeneratedInjector {
  void injectSoloFramesActivity(SoloFramesActivity soloFramesActivity);
}
