/*
 * Contract a dependency component implements to inject a given MultiplexFramesActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface MultiplexFramesActivity_GeneratedInjector {
  void injectMultiplexFramesActivity(MultiplexFramesActivity multiplexFramesActivity);
}
