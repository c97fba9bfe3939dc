/*
 * Binds the fragment_feature_screen layout: a categories RecyclerView, a loading FrameLayout and a
 * RelativeLayout named for the no-internet state, all inside a ConstraintLayout root. inflate
 * builds the layout and hands the root to bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first one missing. The same view ids and types also
 * appear in ActivitySoloFrameBinding and FragmentDualFrameSelectionBinding.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FragmentFeatureScreenBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id categories_itemRv, not the camelCase field name.
   */
  @NonNull
  public final RecyclerView categoriesItemRv;

  /**
   * lyLoading and lyNoInternet are only located here. Switching their visibility is up to the
   * caller.
   */
  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final RelativeLayout lyNoInternet;

  public FragmentFeatureScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesItemRv, @NonNull FrameLayout lyLoading,
      @NonNull RelativeLayout lyNoInternet) {
    this.rootView = rootView;
    this.categoriesItemRv = categoriesItemRv;
    this.lyLoading = lyLoading;
    this.lyNoInternet = lyNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment to the full form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout itself, so bind can cast it.
    View root = inflater.inflate(R.layout.fragment_feature_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.categories_itemRv;
      RecyclerView categoriesItemRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesItemRv == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      FrameLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      RelativeLayout lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }

      // All three views exist at this point. The root cast to ConstraintLayout is the final check.
      return new FragmentFeatureScreenBinding((ConstraintLayout) rootView, categoriesItemRv,
          lyLoading, lyNoInternet);
    }
    // Turns the failing id into its resource name, for example one ending in id/lyLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
