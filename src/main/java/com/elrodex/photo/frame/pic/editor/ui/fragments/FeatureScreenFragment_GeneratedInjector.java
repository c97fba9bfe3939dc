/*
 * Cast target of generatedComponent() in Hilt_FeatureScreenFragment.inject(), which calls this
 * method once per fragment.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

public interface FeatureScreenFragment_GeneratedInjector {
  void injectFeatureScreenFragment(FeatureScreenFragment featureScreenFragment);
}
