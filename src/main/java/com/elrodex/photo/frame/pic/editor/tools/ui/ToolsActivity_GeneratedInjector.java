/*
 * Declares the one method through which ToolsActivity receives its injected members.
 */
package com.elrodex.photo.frame.pic.editor.tools.ui;

public interface ToolsActivity_GeneratedInjector {
  void injectToolsActivity(ToolsActivity toolsActivity);
}
