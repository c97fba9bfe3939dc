/*
 * Base activity that provides DualPreEditSaveActivity with its Hilt component. A context-available
 * listener added in the constructor injects the activity one time. generatedComponent and the
 * private componentManager lazily create and share one ActivityComponentManager under a common
 * lock. For a component-holding application, onCreate retrieves the saved-state holder and gives
 * it the default creation extras if it is invalid. onDestroy, which is final here, always clears a
 * holder that was set.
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

public abstract class Hilt_DualPreEditSaveActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so the fast, unlocked null check observes a completely built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Prevents the injector from running a second time.
     */
    public boolean injected = false;

    public Hilt_DualPreEditSaveActivity() {
        // Registering here means injection happens as soon as the context first becomes available.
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
            ((DualPreEditSaveActivity_GeneratedInjector) generatedComponent())
                    .injectDualPreEditSaveActivity(((DualPreEditSaveActivity) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking means the lock is taken only before the manager exists and only
        // one manager is created.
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
        // Any other application type leaves savedStateHandleHolder null, and onDestroy then has
        // nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            // A holder that is already valid keeps its extras; only an invalid one is filled.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Final, so subclasses cannot skip the clearing step.
     */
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
     * Mirrors generatedComponent's lazy creation on the same field and lock, but returns the
     * manager, which onCreate needs for the holder.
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
