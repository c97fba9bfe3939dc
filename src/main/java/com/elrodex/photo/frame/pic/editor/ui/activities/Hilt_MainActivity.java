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
 * Base activity, built on RatActivity, that connects MainActivity to Hilt. Its constructor
 * installs a listener that injects the activity once the context becomes available. One
 * ActivityComponentManager is created lazily and shared by generatedComponent and the private
 * componentManager, both locked on the same object. If the application is a component holder,
 * onCreate fetches the saved-state holder and fills in default creation extras when it is invalid,
 * and onDestroy clears that holder.
 */
public abstract class Hilt_MainActivity extends RatActivity implements GeneratedComponentManager {

    /**
     * Volatile so a manager created inside the lock is visible to unlocked readers.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the injector call, so injection happens at most once.
     */
    public boolean injected = false;

    public Hilt_MainActivity() {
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
            // The generated injector receives this instance cast to MainActivity.
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent())
                    .injectMainActivity(((MainActivity) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once a manager exists, and the inner check prevents a
        // duplicate under contention.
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
        // For other application types the holder is never fetched and stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default creation extras; a valid one is left unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Open to overriding, so an override has to call super for the holder to be cleared.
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
     * Shares the field and lock with generatedComponent, so either caller ends with the same
     * single manager.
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
