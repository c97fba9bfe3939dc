/*
 * Gives typed access to the bottom_view_controls_new layout: two RecyclerViews, close and tick
 * images, a status text, two constraint containers and three included state views. inflate builds
 * the layout and hands the root to bind. bind resolves ten children in order, turning each include
 * into a LayoutStateViewBinding, and throws a NullPointerException naming the first id it cannot
 * find. The three state bindings share one class, so they differ only in which included view each
 * wraps.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.love.photoframes.R;

public final class BottomViewControlsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView tickBtn;

  /**
   * Field name starts with a capital letter and matches the id R.id.InternetConnectionStatusViewBg
   * exactly. Renames must keep both in step.
   */
  @NonNull
  public final ConstraintLayout InternetConnectionStatusViewBg;

  /**
   * includeErrorView, includeNoInternetView and includeNoResponseView are all
   * LayoutStateViewBinding. Which state each shows depends only on the include it was bound from.
   */
  @NonNull
  public final LayoutStateViewBinding includeErrorView;

  @NonNull
  public final LayoutStateViewBinding includeNoInternetView;

  @NonNull
  public final LayoutStateViewBinding includeNoResponseView;

  @NonNull
  public final TextView internetStatus;

  @NonNull
  public final ConstraintLayout mainLayoutState;

  @NonNull
  public final RecyclerView mainRecyclerView;

  public BottomViewControlsNewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoryRecycler,
      @NonNull ImageView closeBtn, @NonNull ImageView tickBtn,
      @NonNull ConstraintLayout InternetConnectionStatusViewBg, @NonNull LayoutStateViewBinding includeErrorView,
      @NonNull LayoutStateViewBinding includeNoInternetView, @NonNull LayoutStateViewBinding includeNoResponseView,
      @NonNull TextView internetStatus, @NonNull ConstraintLayout mainLayoutState,
      @NonNull RecyclerView mainRecyclerView) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.closeBtn = closeBtn;
    this.tickBtn = tickBtn;
    this.InternetConnectionStatusViewBg = InternetConnectionStatusViewBg;
    this.includeErrorView = includeErrorView;
    this.includeNoInternetView = includeNoInternetView;
    this.includeNoResponseView = includeNoResponseView;
    this.internetStatus = internetStatus;
    this.mainLayoutState = mainLayoutState;
    this.mainRecyclerView = mainRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewControlsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewControlsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout itself. A true attachToParent
    // needs a non-null parent on the next lines.
    View root = inflater.inflate(R.layout.bottom_view_controls_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewControlsNewBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; the cast fails early otherwise.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      // Same close_btn id as in BottomControlsNewBinding, stored here as closeBtn.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tickBtn;
      ImageView tickBtn = ViewBindings.findChildViewById(rootView, id);
      if (tickBtn == null) {
        break missingId;
      }

      id = R.id.InternetConnectionStatusViewBg;
      ConstraintLayout InternetConnectionStatusViewBg = ViewBindings.findChildViewById(rootView, id);
      if (InternetConnectionStatusViewBg == null) {
        break missingId;
      }

      id = R.id.includeErrorView;
      View includeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorView == null) {
        break missingId;
      }
      // Each included view is wrapped right after it is found, so an include missing later in the
      // order leaves the earlier wrappers unused.
      LayoutStateViewBinding binding_includeErrorView = LayoutStateViewBinding.bind(includeErrorView);

      id = R.id.includeNoInternetView;
      View includeNoInternetView = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternetView == null) {
        break missingId;
      }
      LayoutStateViewBinding binding_includeNoInternetView = LayoutStateViewBinding.bind(includeNoInternetView);

      id = R.id.includeNoResponseView;
      View includeNoResponseView = ViewBindings.findChildViewById(rootView, id);
      if (includeNoResponseView == null) {
        break missingId;
      }
      LayoutStateViewBinding binding_includeNoResponseView = LayoutStateViewBinding.bind(includeNoResponseView);

      id = R.id.internetStatus;
      TextView internetStatus = ViewBindings.findChildViewById(rootView, id);
      if (internetStatus == null) {
        break missingId;
      }

      id = R.id.mainLayoutState;
      ConstraintLayout mainLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutState == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // Uses the layout variable cast at the start, so the constructor call itself needs no cast.
      return new BottomViewControlsNewBinding(layout, categoryRecycler, closeBtn, tickBtn,
          InternetConnectionStatusViewBg, binding_includeErrorView, binding_includeNoInternetView,
          binding_includeNoResponseView, internetStatus, mainLayoutState, mainRecyclerView);
    }
    // Reports the id held when the break happened, for example one ending in id/mainRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
