/*
 * Contract a dependency component implements to inject a given DualEditorActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface DualEditorActivity_GeneratedInjector {
  void injectDualEditorActivity(DualEditorActivity dualEditorActivity);
}
