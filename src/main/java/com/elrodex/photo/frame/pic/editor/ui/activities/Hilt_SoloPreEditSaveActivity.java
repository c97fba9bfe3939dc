/*
 * Supplies Hilt dependency injection for the pre-edit save activity, which extends BaseActivity
 * and, unlike its sibling wrappers, declares onDestroy final. Construction registers a listener
 * that injects the activity once through generatedComponent when the context is ready. Both
 * generatedComponent and onCreate lazily build one shared component manager under a lock. onCreate
 * stores the manager's saved-state holder and fills in view-model creation extras if it is
 * invalid, and onDestroy clears that holder.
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

public abstract class Hilt_SoloPreEditSaveActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile because generatedComponent reads it outside the lock; the manager stays null until
     * the first call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Raised before injectSoloPreEditSaveActivity runs, so a second callback sees true and skips
     * injection.
     */
    public boolean injected = false;
    /**
     * Assigned only when onCreate runs with a Hilt-aware application; otherwise null through
     * onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SoloPreEditSaveActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_SoloPreEditSaveActivity activity = Hilt_SoloPreEditSaveActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SoloPreEditSaveActivity_GeneratedInjector) activity.generatedComponent()).injectSoloPreEditSaveActivity((SoloPreEditSaveActivity) activity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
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
        if (getApplication() instanceof GeneratedComponentManager) {
            // Same double-checked creation as generatedComponent, so whichever of the two runs
            // first builds the manager.
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder savedStateHandleHolder = this.componentManager.getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // The holder needs extras before it can serve SavedStateHandles, so default creation
            // extras are supplied when it reports invalid.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
