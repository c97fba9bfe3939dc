/*
 * Fragment base class that creates a per-fragment component on demand and, the first time it is
 * attached, casts that component to FontFragment_GeneratedInjector and calls it. The injected flag
 * is shared by both onAttach overloads, so the call runs at most once. Each attach also creates
 * componentContext, a wrapper around the host context, if it does not exist yet. getContext and
 * the layout inflater then hand out that wrapper or one built the same way. The manager field uses
 * double-checked locking.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments;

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

public abstract class Hilt_FontFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in generatedComponent is safe to publish across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so a repeated attach through either overload does nothing more.
   */
  public boolean injected = false;

  public Hilt_FontFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock is entered only on the first calls, while the field may still be null.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless the flag stored by initializeComponentContext disables
    // this early exit.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FontFragment_GeneratedInjector injector = (FontFragment_GeneratedInjector) generatedComponent();
      // The cast throws ClassCastException unless this object is a FontFragment.
      FontFragment fragment = (FontFragment) this;
      injector.injectFontFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment rather than the host's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Private here, so only this class's getContext and onAttach overloads can trigger wrapper
   * creation.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A stored wrapper must belong to this same activity object, since the wrapper is built once
    // and kept.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FontFragment_GeneratedInjector injector = (FontFragment_GeneratedInjector) generatedComponent();
      FontFragment fragment = (FontFragment) this;
      injector.injectFontFragment();
    }
  }
}
