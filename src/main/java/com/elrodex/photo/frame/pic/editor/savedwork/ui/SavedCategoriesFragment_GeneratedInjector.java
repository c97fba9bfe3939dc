/*
 * Declares one method taking a SavedCategoriesFragment and returning nothing.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.ui;

public interface SavedCategoriesFragment_GeneratedInjector {
  void injectSavedCategoriesFragment(SavedCategoriesFragment savedCategoriesFragment);
}
