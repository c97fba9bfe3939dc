/*
 * Supplies Hilt dependency injection for the splash screen activity, which extends
 * AppCompatActivity directly instead of BaseActivity. The constructor adds a context-available
 * listener that injects the activity a single time through generatedComponent. That method and
 * onCreate share one component manager, built on demand under a lock. onCreate stores the
 * manager's saved-state holder and gives it view-model extras when invalid, and onDestroy clears
 * the holder after the superclass teardown.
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

public abstract class Hilt_SplashScreenActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a manager published by one thread is seen fully built by the unlocked read
     * in another.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injector call so that dependencies are injected at most once per activity
     * instance.
     */
    public boolean injected = false;
    /**
     * Null unless onCreate found a GeneratedComponentManager application; onDestroy tolerates
     * that.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashScreenActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_SplashScreenActivity activity = Hilt_SplashScreenActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SplashScreenActivity_GeneratedInjector) activity.generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) activity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Fast path skips the lock once a manager exists; the inner check settles races between
        // threads that both saw null.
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
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder savedStateHandleHolder = this.componentManager.getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are supplied only when the holder is invalid, leaving a holder that already
            // has extras unchanged.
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
        // Routes ViewModel creation through Hilt, passing the superclass default factory for
        // Hilt's factory to wrap.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
