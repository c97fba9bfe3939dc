/*
 * Connects SavedCategoriesFragment to Hilt. Attach builds a fragment-scoped context wrapper and,
 * on the first attach only, injects SavedCategoriesFragment through the component that
 * generatedComponent creates on demand. The same wrapper backs getContext, the layout inflater
 * gets its own wrapper, and view models come from a factory wrapped by Hilt's fragment factory.
 * State shared across calls is the wrapper, the component manager and the injected flag.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.ui;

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

public abstract class Hilt_SavedCategoriesFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // The flag is set before injecting, so whichever onAttach overload runs first injects and
      // any later call skips it.
      injected = true;
      ((SavedCategoriesFragment_GeneratedInjector) generatedComponent()).injectSavedCategoriesFragment((SavedCategoriesFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach is allowed only when the existing wrapper resolves to the same activity; any
    // other activity makes checkState throw.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SavedCategoriesFragment_GeneratedInjector) generatedComponent()).injectSavedCategoriesFragment((SavedCategoriesFragment) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // The volatile field plus the lock means at most one FragmentComponentManager is created even
    // if threads race here. The lock is skipped once the manager is set.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public final Context getContext() {
    // A null host context gives a null result unless disableGetContextFix is true. In that case,
    // as when attached, the lazily created wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, so view models created for this fragment
    // go through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
