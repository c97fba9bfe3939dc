/*
 * Injects the save-and-share activity, a BaseActivity, from an activity-scoped component. The
 * listener added in the constructor injects the concrete SaveShareActivity on the first
 * context-available callback, taking the component from generatedComponent. A single
 * ActivityComponentManager is created lazily under componentManagerLock by whichever of
 * generatedComponent or onCreate needs it first. onCreate seeds the manager's saved-state holder
 * with creation extras, and onDestroy clears it.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.project.gallery.ui.main.activities.Permissions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SaveShareActivity extends BaseActivity implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so threads reading it outside the lock never see a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards against injecting this instance more than once.
     */
    public boolean injected;

    public Hilt_SaveShareActivity() {
        super();
        this.injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((SaveShareActivity_GeneratedInjector) generatedComponent()).injectSaveShareActivity(((SaveShareActivity) Hilt_SaveShareActivity.this));
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The inner null check keeps a thread that waited for the lock from building a
                    // second manager.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the fallback for view models outside injection.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup runs only when the application is itself a component manager.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // Sets creation extras only while the holder reports invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Checked because onCreate leaves the holder null when no application component exists.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
