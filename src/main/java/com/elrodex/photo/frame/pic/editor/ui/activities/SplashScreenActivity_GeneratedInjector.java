/*
 * Declares the method a Hilt component uses to inject the splash screen activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

public interface SplashScreenActivity_GeneratedInjector {
    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
