/*
 * Base fragment that gives CroppingFragment its Hilt component. On either onAttach overload it
 * wraps the host context in a component-aware ContextWrapper, then injects the fragment once
 * through the generated injector. getContext and the layout inflater both hand out that wrapper,
 * so lookups made through them reach the component. The component manager behind
 * generatedComponent is built lazily under a lock, and view models come from Hilt's fragment
 * factory wrapped around the default one.
 */
package com.elrodex.photo.frame.pic.editor.tools.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CroppingFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built on the first attach and returned by getContext from then on.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the host context at the same moment componentContext is built.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a later attach skips injection.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so later attaches keep the first wrapper and flag.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the fix is disabled; in that case the
        // wrapper is built or reused and returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // True when nothing is wrapped yet, or when the wrapper's activity is this same activity.
        // checkState fails on false, so attaching to a different activity stops here.
        boolean error =
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions
                .checkState(
                        error,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained."
                );
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void inject() {
        // Both onAttach overloads reach this method, so the flag keeps injection to one call per
        // instance.
        if (!injected) {
            injected = true;
            ((CroppingFragment_GeneratedInjector) generatedComponent())
                    .injectCroppingFragment(((CroppingFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking takes the lock only while the field is null. The second check
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return
                DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory()
                );
    }
}
