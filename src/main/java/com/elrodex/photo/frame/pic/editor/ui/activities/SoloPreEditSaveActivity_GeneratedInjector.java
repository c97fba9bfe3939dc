/*
 * Contract a dependency component implements to inject a given SoloPreEditSaveActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface SoloPreEditSaveActivity_GeneratedInjector {
  void injectSoloPreEditSaveActivity(SoloPreEditSaveActivity soloPreEditSaveActivity);
}
