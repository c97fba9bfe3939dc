/*
 * Contract a dependency component implements to inject a given MainActivity instance.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
