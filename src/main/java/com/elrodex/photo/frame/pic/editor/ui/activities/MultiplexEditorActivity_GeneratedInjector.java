/*
 * Contract a dependency component implements to inject a given MultiplexEditorActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface MultiplexEditorActivity_GeneratedInjector {
  void injectMultiplexEditorActivity(MultiplexEditorActivity multiplexEditorActivity);
}
