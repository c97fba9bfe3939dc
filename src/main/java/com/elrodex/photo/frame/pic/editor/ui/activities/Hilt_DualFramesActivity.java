package com.elrodex.photo.frame.pic.editor.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.project.gallery.ui.main.activities.Permissions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity, built on the Permissions activity, that connects DualFramesActivity to Hilt. A
 * listener registered in the constructor performs a single injection once the context is
 * available. One ActivityComponentManager is created on demand and shared through
 * generatedComponent and the private componentManager, both guarded by the same lock. When the
 * application is a component holder, onCreate obtains the saved-state holder and gives it default
 * creation extras if it is invalid, and onDestroy clears it.
 */
public abstract class Hilt_DualFramesActivity extends Permissions implements GeneratedComponentManager {

    /**
     * Volatile so the unsynchronized read in the lazy getters sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * True once injection has run, so later callbacks do nothing.
     */
    public boolean injected = false;

    public Hilt_DualFramesActivity() {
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
            // Flag first, then the generated injector fills this instance's dependencies.
            injected = true;
            ((DualFramesActivity_GeneratedInjector) generatedComponent())
                    .injectDualFramesActivity(((DualFramesActivity) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while no manager exists, and the second check inside it keeps
        // two threads from each building one.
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
        // When the application is not a component holder, the holder is never fetched and remains
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * A subclass override must call super, or the holder is not cleared.
     */
    @Override
    public void onDestroy() {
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
     * Uses the same field and lock as generatedComponent, so only one manager is ever stored; it
     * returns the manager instead of the component.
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
