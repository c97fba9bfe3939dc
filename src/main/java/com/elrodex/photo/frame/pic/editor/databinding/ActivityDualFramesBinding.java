/*
 * Binds the activity_dual_frames layout. bind checks eight required children in the constructor's
 * parameter order, not the field order. It looks up the bannerLayout child last and wraps it in a
 * nested BannerLayoutBinding. The first missing ID raises a NullPointerException naming that
 * resource. The inflate overloads create the tree detached and pass its root to bind; getRoot
 * returns that root as a ConstraintLayout.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ads.databinding.BannerLayoutBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class ActivityDualFramesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backActivity;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Nested binding for the included banner, built from the view under the bannerLayout ID, not a
   * view itself.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  /**
   * Plain View, so any view type under this ID passes the lookup.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ViewPager2 categoriesItemVPager;

  @NonNull
  public final RecyclerView dualAllCategoriesRv;

  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final RelativeLayout lyNoInternet;

  /**
   * Parameters run in lookup order rather than field order: rootView is fifth and bannerLayout
   * last. Any reordering here must be matched in bind's constructor call, since several parameters
   * share a type and a swap would still compile.
   */
  public ActivityDualFramesBinding(@NonNull View border, @NonNull FrameLayout lyLoading,
      @NonNull ImageView backActivity, @NonNull RelativeLayout lyNoInternet,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bannerContainer,
      @NonNull RecyclerView dualAllCategoriesRv, @NonNull ViewPager2 categoriesItemVPager,
      @NonNull BannerLayoutBinding bannerLayout) {
    this.rootView = rootView;
    this.backActivity = backActivity;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.categoriesItemVPager = categoriesItemVPager;
    this.dualAllCategoriesRv = dualAllCategoriesRv;
    this.lyLoading = lyLoading;
    this.lyNoInternet = lyNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dual_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualFramesBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name the ID that was not found.
    int id;
    // A null lookup breaks out of this block; falling through to the return means all eight views
    // were found.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      FrameLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.backActivity;
      ImageView backActivity = ViewBindings.findChildViewById(rootView, id);
      if (backActivity == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      RelativeLayout lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.dualAllCategoriesRv;
      RecyclerView dualAllCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (dualAllCategoriesRv == null) {
        break missingId;
      }

      id = R.id.categoriesItemVPager;
      // Cast to ViewPager2 on assignment, so a different view type under this ID throws
      // ClassCastException rather than breaking.
      ViewPager2 categoriesItemVPager = ViewBindings.findChildViewById(rootView, id);
      if (categoriesItemVPager == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Built only after every other view of this layout has been found, because bannerLayout is
      // the last lookup.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      // Arguments follow the constructor's order; rootView is cast to ConstraintLayout in fifth
      // position.
      return new ActivityDualFramesBinding(border, lyLoading, backActivity, lyNoInternet,
          (ConstraintLayout) rootView, bannerContainer, dualAllCategoriesRv, categoriesItemVPager,
          binding_bannerLayout);
    }
    // For example, if lyNoInternet is missing, border, lyLoading and backActivity were found
    // first, and the message names the lyNoInternet resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
