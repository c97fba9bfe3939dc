/*
 * Contract a dependency component implements to inject a given SaveShareActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface SaveShareActivity_GeneratedInjector {
  void injectSaveShareActivity(SaveShareActivity saveShareActivity);
}
