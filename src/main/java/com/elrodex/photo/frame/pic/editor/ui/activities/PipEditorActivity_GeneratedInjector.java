/*
 * Contract a dependency component implements to inject a given PipEditorActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface PipEditorActivity_GeneratedInjector {
  void injectPipEditorActivity(PipEditorActivity pipEditorActivity);
}
