/*
 * Base activity that hooks DualEditorActivity into Hilt. Its constructor registers a
 * context-available listener that injects the activity exactly once. The ActivityComponentManager
 * is created lazily and shared by generatedComponent and the private componentManager under one
 * lock. onCreate sets up the saved-state holder only when the application is a component holder,
 * adding default creation extras if the holder is invalid, and onDestroy clears the holder
 * whenever one was set.
 */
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

public abstract class Hilt_DualEditorActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so that threads skipping the lock still see a completely built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards against running the injector more than once.
     */
    public boolean injected = false;

    public Hilt_DualEditorActivity() {
        // Added in the constructor so injection is queued before the context exists.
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
            ((DualEditorActivity_GeneratedInjector) generatedComponent())
                    .injectDualEditorActivity(((DualEditorActivity) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the field is null, and the inner
        // check keeps the manager unique.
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
        // Other application types leave savedStateHandleHolder null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives extras; a valid one keeps what it holds.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Overridable here, so subclasses that override it must call super to keep the holder cleared.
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
     * Same lazy pattern as generatedComponent but returns the manager itself, which onCreate needs
     * for the saved-state holder.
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
