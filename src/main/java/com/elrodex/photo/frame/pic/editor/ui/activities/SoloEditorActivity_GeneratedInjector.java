/*
 * Contract a dependency component implements to inject a given SoloEditorActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface SoloEditorActivity_GeneratedInjector {
  void injectSoloEditorActivity(SoloEditorActivity soloEditorActivity);
}
