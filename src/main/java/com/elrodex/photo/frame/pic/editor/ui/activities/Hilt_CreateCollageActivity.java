package com.elrodex.photo.frame.pic.editor.ui.activities;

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

/**
 * Base activity that wires CreateCollageActivity into Hilt. A listener added in the constructor
 * triggers a one-time injection when the context becomes available. Both the public
 * generatedComponent and the private componentManager build the same ActivityComponentManager
 * lazily under one lock. If the application is a component holder, onCreate takes its saved-state
 * holder, supplies default creation extras when the holder is invalid, and onDestroy clears it
 * again.
 */
public abstract class Hilt_CreateCollageActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so a manager published under the lock is seen fully by the unlocked null check.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Marks that the injector has already run for this instance.
     */
    public boolean injected = false;

    public Hilt_CreateCollageActivity() {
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
        // The flag is set first. The injector method takes no argument, so the activity instance
        // is not handed to it.
        if (!injected) {
            injected = true;
            ((CreateCollageActivity_GeneratedInjector) generatedComponent())
                    .injectCreateCollageActivity();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists, and the check inside the lock
        // prevents a second manager under a race.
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
        // Without a component-holding application the holder is never fetched and stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Not final here, so an override must call super or the holder is left uncleared.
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
     * Shares the field and lock with generatedComponent, so whichever path runs first creates the
     * only manager.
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
