/*
 * Contract a dependency component implements to inject a given MultiplexPreEditSaveActivity
 * instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface MultiplexPreEditSaveActivity_GeneratedInjector {
  void injectMultiplexPreEditSaveActivity(MultiplexPreEditSaveActivity multiplexPreEditSaveActivity);
}
