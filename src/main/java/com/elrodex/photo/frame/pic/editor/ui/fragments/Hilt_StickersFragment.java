/*
 * Lazily builds a dependency-injection component for the fragment, injects StickersFragment from
 * it on the first attach, and routes the fragment's context, layout inflater and default ViewModel
 * factory through that component. Both onAttach overloads call initializeComponentContext, which
 * wraps the host context once, and then inject if that has not happened yet. getContext returns
 * that wrapper rather than the raw host context.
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

public abstract class Hilt_StickersFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if ((componentManager == null)) {
            synchronized ((componentManagerLock)) {
                if ((componentManager == null)) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context (the fragment is detached), null is returned unless the fix flag
        // read at first attach is set; in that case the code falls through and returns
        // componentContext.
        if (((super.getContext() == null) && !(disableGetContextFix))) {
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
        // A repeated attach is allowed only to the same activity that the existing wrapper
        // resolves to; a different activity fails this check.
        Preconditions.checkState(((wrappedActivity == null) || (FragmentComponentManager.findActivity(wrappedActivity) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting so the injection runs once, even if both onAttach
        // overloads run for one attach.
        if (!(injected)) {
            injected = true;
            ((StickersFragment_GeneratedInjector) generatedComponent()).injectStickersFragment(((StickersFragment) this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!(injected)) {
            injected = true;
            ((StickersFragment_GeneratedInjector) generatedComponent()).injectStickersFragment(((StickersFragment) this));
        }
    }

    public final void initializeComponentContext() {
        if ((componentContext == null)) {
            // The wrapper and the fix flag are both taken from the first non-wrapped context and
            // are never replaced afterwards.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater see the component-aware context wrapper, not
        // the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback for ViewModels that the
        // component does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
