/*
 * Gives typed access to the activity_solo_frame layout: a back image, a banner area, a categories
 * RecyclerView, a ViewPager2, a loading FrameLayout and a RelativeLayout named for the no-internet
 * state. inflate builds the layout and passes the root to bind. bind resolves each child by id in
 * declaration order and fails with a NullPointerException naming the first id it cannot find. The
 * banner include is exposed through its own BannerLayoutBinding.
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

public final class ActivitySoloFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Named backActivity here while most other layouts use backIcon. Code shared between screens
   * cannot assume one field name.
   */
  @NonNull
  public final ImageView backActivity;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView categoriesRv;

  /**
   * lyLoading and lyNoInternet are only located here. Which one is visible at any time is not
   * decided by this class.
   */
  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final RelativeLayout lyNoInternet;

  /**
   * A ViewPager2. The binding does not attach an adapter; callers must set one before it shows
   * pages.
   */
  @NonNull
  public final ViewPager2 sCategoriesItemVPager;

  public ActivitySoloFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backActivity, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull View border,
      @NonNull RecyclerView categoriesRv, @NonNull FrameLayout lyLoading,
      @NonNull RelativeLayout lyNoInternet, @NonNull ViewPager2 sCategoriesItemVPager) {
    this.rootView = rootView;
    this.backActivity = backActivity;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.categoriesRv = categoriesRv;
    this.lyLoading = lyLoading;
    this.lyNoInternet = lyNoInternet;
    this.sCategoriesItemVPager = sCategoriesItemVPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoloFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attachToParent false, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoloFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view, as bind
    // expects.
    View root = inflater.inflate(R.layout.activity_solo_frame, parent, false);
    if (attachToParent) {
      // A null parent combined with true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoloFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the name reported after a break matches the
    // view that was missing.
    missingId: {
      id = R.id.backActivity;
      ImageView backActivity = ViewBindings.findChildViewById(rootView, id);
      if (backActivity == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The included banner view is passed straight to BannerLayoutBinding.bind. Only the
      // resulting binding reaches the constructor.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.categoriesRv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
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

      id = R.id.sCategoriesItemVPager;
      ViewPager2 sCategoriesItemVPager = ViewBindings.findChildViewById(rootView, id);
      if (sCategoriesItemVPager == null) {
        break missingId;
      }

      // Reached only if every lookup found its view. The root is then cast to ConstraintLayout,
      // and a different root type throws a ClassCastException.
      return new ActivitySoloFrameBinding((ConstraintLayout) rootView, backActivity,
          bannerContainer, binding_bannerLayout, border, categoriesRv, lyLoading, lyNoInternet,
          sCategoriesItemVPager);
    }
    // Turns the failing id into its full resource name for the message, for example one ending in
    // id/lyNoInternet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
