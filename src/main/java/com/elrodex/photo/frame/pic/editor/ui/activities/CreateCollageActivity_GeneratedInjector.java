/*
 * Declares the single no-argument hook that Hilt_CreateCollageActivity calls once to inject.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface CreateCollageActivity_GeneratedInjector {
    void injectCreateCollageActivity();
}
