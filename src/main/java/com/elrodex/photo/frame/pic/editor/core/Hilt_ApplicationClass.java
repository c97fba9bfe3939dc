/*
 * Base Application that creates the app's Hilt singleton component and injects ApplicationClass in
 * onCreate, before the framework's own onCreate runs. The component manager holds a supplier that
 * builds the component, and generatedComponent asks the manager for it. onCreate casts that
 * component to ApplicationClass_GeneratedInjector, so the subclass must be ApplicationClass.
 */
package com.elrodex.photo.frame.pic.editor.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 */
public abstract class Hilt_ApplicationClass extends Application implements GeneratedComponentManager {
  /**
   * Builds the singleton component with this application as the context for
   * ApplicationContextModule.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApplicationClass_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_ApplicationClass.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The flag limits injection to one pass, even if onCreate is called more than once.
    if (!injected) {
      injected = true;
      ((ApplicationClass_GeneratedInjector) generatedComponent())
          .injectApplicationClass((ApplicationClass) this);
    }
    super.onCreate();
  }
}
