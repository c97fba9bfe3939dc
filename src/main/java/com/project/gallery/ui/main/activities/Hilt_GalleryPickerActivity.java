/*
 * Base activity that adds Hilt injection on top of the permission-handling activity. The
 * constructor registers a listener that, once a context is available, gets the lazily made
 * component and runs injection once. onCreate gets a saved-state holder from the same component
 * manager when the Application is itself a component manager, and fills in missing creation
 * extras. onDestroy clears that holder. ViewModels default to Hilt's activity factory.
 */
package com.project.gallery.ui.main.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GalleryPickerActivity extends Permissions implements
    GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_GalleryPickerActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context is
    // available, so injection runs during creation.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation under componentManagerLock, so only one manager is made even if
    // called from several threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only when the Application provides components. Otherwise
    // savedStateHandleHolder stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
      // When the holder is flagged invalid, this activity's default creation extras are handed to
      // it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder setup, or when the activity is destroyed before
    // onCreate ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag keeps injection to one run per activity instance, even if the context-available
        // callback runs again.
        if (injected) {
          return;
        }
        injected = true;
        GalleryPickerActivity_GeneratedInjector injector = (GalleryPickerActivity_GeneratedInjector) generatedComponent();
        GalleryPickerActivity activity = (GalleryPickerActivity) Hilt_GalleryPickerActivity.this;
        injector.injectGalleryPickerActivity();
      }
    });
  }
}
