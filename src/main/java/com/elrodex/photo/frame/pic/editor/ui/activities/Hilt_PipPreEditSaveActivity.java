/*
 * Supplies injected dependencies to the picture-in-picture pre-edit save activity, which extends
 * BasicActivity. The constructor registers a context-available listener that, on its first call,
 * takes the activity component from generatedComponent and injects the concrete
 * PipPreEditSaveActivity. One ActivityComponentManager is built on first use, guarded by
 * componentManagerLock, and shared with onCreate. onCreate prepares its saved-state holder and the
 * final onDestroy clears it.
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

public abstract class Hilt_PipPreEditSaveActivity extends BasicActivity implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Made volatile so the unlocked read in the double-checked creation sees a complete object.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned only in onCreate and only when the application is a component manager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected;

    public Hilt_PipPreEditSaveActivity() {
        super();
        this.injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            public void onContextAvailable(Context context) {
                // Stops a second listener call from injecting fields again.
                if (!injected) {
                    injected = true;
                    ((PipPreEditSaveActivity_GeneratedInjector) generatedComponent()).injectPipPreEditSaveActivity(((PipPreEditSaveActivity) Hilt_PipPreEditSaveActivity.this));
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Created inside the lock after a second null check, so concurrent callers
                    // share a single manager.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the parent's factory for view models the injection factory does not create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application exposes no component, the holder is never fetched and stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // Only an invalid holder gets the default creation extras.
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
}
