/*
 * Injects the editor activity's dependencies from an activity-scoped component. The constructor
 * registers a listener that, the first time a context becomes available, gets the component
 * through generatedComponent and injects the concrete MultiplexEditorActivity. generatedComponent
 * and onCreate share one lazily built ActivityComponentManager, created under
 * componentManagerLock. onCreate then prepares that manager's saved-state holder, and onDestroy
 * clears it.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MultiplexEditorActivity extends AppCompatActivity implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check sees a fully constructed manager when another thread
     * built it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null when the application exposes no component, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected;

    public Hilt_MultiplexEditorActivity() {
        super();
        this.injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            public void onContextAvailable(Context context) {
                // Keeps injection to a single run per instance even if the listener is called
                // again.
                if (!injected) {
                    injected = true;
                    ((MultiplexEditorActivity_GeneratedInjector) generatedComponent()).injectMultiplexEditorActivity(((MultiplexEditorActivity) Hilt_MultiplexEditorActivity.this));
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so two racing callers cannot each create a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, which is still used for view models the injection factory
        // does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup is skipped when the application is not a component manager, leaving
        // savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // An invalid holder first receives this activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
