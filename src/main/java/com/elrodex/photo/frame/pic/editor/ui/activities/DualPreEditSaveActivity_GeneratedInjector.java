/*
 * Contract a dependency component implements to inject a given DualPreEditSaveActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface DualPreEditSaveActivity_GeneratedInjector {
  void injectDualPreEditSaveActivity(DualPreEditSaveActivity dualPreEditSaveActivity);
}
