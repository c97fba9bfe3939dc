/*
 * Supplies Hilt dependency injection for the solo frames activity, which extends the gallery
 * Permissions activity rather than BaseActivity. The constructor registers a context-available
 * listener that injects the activity exactly once through generatedComponent. generatedComponent
 * and onCreate share the same lazily created component manager, guarded by a lock. After the
 * superclass onCreate, the manager's saved-state holder is stored and given default view-model
 * extras when invalid, and onDestroy clears it.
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

public abstract class Hilt_SoloFramesActivity extends Permissions implements GeneratedComponentManager {
    /**
     * Read without the lock on the fast path, so it must be volatile for other threads to see a
     * fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * One-shot flag that keeps injection from happening again if the callback is delivered more
     * than once.
     */
    public boolean injected = false;
    /**
     * Stays null if onCreate skips setup because the application is not Hilt-aware.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SoloFramesActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_SoloFramesActivity activity = Hilt_SoloFramesActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SoloFramesActivity_GeneratedInjector) activity.generatedComponent()).injectSoloFramesActivity((SoloFramesActivity) activity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Checked once outside the lock for speed and once inside it so that only one manager is
        // ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager application there is nothing to attach, so the
        // saved-state holder is never fetched.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder savedStateHandleHolder = this.componentManager.getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory that the superclass returns.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
