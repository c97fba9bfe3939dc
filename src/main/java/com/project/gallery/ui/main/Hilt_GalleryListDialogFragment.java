/*
 * Base class that wires a fragment into Hilt dependency injection. The component manager is made
 * lazily under a lock and supplies the generated component. That component is cast to the injector
 * interface and called once, on the first onAttach of either overload. A context wrapper made from
 * the fragment's own context is cached; getContext returns it and the layout inflater is cloned
 * with a wrapper, so inflated views see Hilt's context. The default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.project.gallery.ui.main;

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

public abstract class Hilt_GalleryListDialogFragment extends Fragment implements GeneratedComponentManager {
  /** Holds the component manager for this fragment. */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager; the volatile field plus the second null
   * check inside the lock stop two threads from each making a manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set once with the wrapper. When true, getContext returns the wrapper even if the fragment is
   * detached.
   */
  public boolean disableGetContextFix;

  /**
   * Set before injecting, so a second onAttach call, or the other overload, does not inject again.
   */
  public boolean injected = false;

  /**
   * Built once and never reset, which is why a second attach must come from the same activity.
   */
  public ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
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
  public final Context getContext() {
    // While detached, super.getContext() is null and null is returned unless the fix is disabled.
    // Otherwise the cached wrapper is made if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt context wrapper lets views inflated by this fragment reach
    // the fragment's component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach (no wrapper yet) or when the wrapper's activity is this same
    // activity. A later attach to a different activity fails the state check.
    Preconditions.checkState(
        componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
          + " retained.");
    initializeComponentContext();
    // Injection happens once per instance, whichever onAttach overload runs first.
    if (!injected) {
      injected = true;
      GalleryListDialogFragment_GeneratedInjector injector = (GalleryListDialogFragment_GeneratedInjector) generatedComponent();
      GalleryListDialogFragment fragment = (GalleryListDialogFragment) this;
      injector.injectGalleryListDialogFragment();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      GalleryListDialogFragment_GeneratedInjector injector = (GalleryListDialogFragment_GeneratedInjector) generatedComponent();
      GalleryListDialogFragment fragment = (GalleryListDialogFragment) this;
      injector.injectGalleryListDialogFragment();
    }
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper from the attached context. Later calls keep it, even
    // after the fragment detaches.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is placed in front of the framework default, which is passed in as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
