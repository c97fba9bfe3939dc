/*
 * Contract a dependency component implements to inject a given PipPreEditSaveActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface PipPreEditSaveActivity_GeneratedInjector {
  void injectPipPreEditSaveActivity(PipPreEditSaveActivity pipPreEditSaveActivity);
}
