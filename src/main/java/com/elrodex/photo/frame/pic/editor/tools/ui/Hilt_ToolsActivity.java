/*
 * Base activity that gives ToolsActivity its Hilt component. The constructor registers a listener
 * so that injection runs once the activity's context becomes available. generatedComponent and the
 * private componentManager share one lazily built manager under one lock. When the application
 * itself holds a Hilt component, onCreate fetches the saved-state holder and fills it with the
 * default creation extras if it is invalid, and onDestroy clears it.
 */
package com.elrodex.photo.frame.pic.editor.tools.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ToolsActivity extends AppCompatActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stays null when the application is not a component holder.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before injecting, so a repeated context callback does not inject twice.
     */
    public boolean injected = false;

    public Hilt_ToolsActivity() {
        // Registered in the constructor so the listener is in place before any context exists.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((ToolsActivity_GeneratedInjector) generatedComponent())
                    .injectToolsActivity(((ToolsActivity) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If this check fails, savedStateHandleHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            // Extras are given only while the holder is invalid; a valid holder keeps what it
            // already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return
                DefaultViewModelFactories
                        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Same lazy creation on the same field and lock as generatedComponent, so both paths end with
     * one manager. This one returns the manager rather than its component.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
