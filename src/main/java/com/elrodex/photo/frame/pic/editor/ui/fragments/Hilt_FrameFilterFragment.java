/*
 * On attach, the fragment wraps its host context once, gets the component from a
 * FragmentComponentManager created on first demand, and casts it to
 * FrameFilterFragment_GeneratedInjector to fill the subclass. Afterwards, getContext returns the
 * wrapper, and the layout inflater is cloned onto a component wrapper so inflated views resolve
 * through the component. DefaultViewModelFactories supplies the default view-model factory,
 * falling back to the superclass one. All state sits in public fields: componentContext and the
 * get-context flag are set together at the first wrap, and the injected flag prevents injecting
 * again on later attaches.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for FrameFilterFragment that hooks it into its Hilt component. Injection runs once, on the first attach.
 */
public abstract class Hilt_FrameFilterFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager assigned under the lock becomes visible to the unlocked check in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This inner check is what keeps two threads past the outer check from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached this yields null, except when the flag captured at first wrap disables the
        // fix. Then the previously stored wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A reattach must belong to the same activity as the stored wrapper, otherwise the state
        // check throws.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured from the unwrapped context alongside the wrapper, so neither changes after
            // the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Set first, so a nested or repeated call finds it true and does not inject again.
            injected = true;
            ((FrameFilterFragment_GeneratedInjector) generatedComponent()).injectFrameFilterFragment((FrameFilterFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the superclass inflater as it is, so only this fragment's inflations use
        // the component wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
