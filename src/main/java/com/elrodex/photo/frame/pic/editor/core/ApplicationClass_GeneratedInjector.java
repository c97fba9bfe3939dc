/*
 * Hilt_ApplicationClass casts the Hilt component to this interface and calls it to inject fields
 * into ApplicationClass.
 */
package com.elrodex.photo.frame.pic.editor.core;

public interface ApplicationClass_GeneratedInjector {
  void injectApplicationClass(ApplicationClass applicationClass);
}
