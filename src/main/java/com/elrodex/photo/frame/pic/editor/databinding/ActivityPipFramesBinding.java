/*
 * Gives typed access to the views of the activity_pip_frames layout. Both inflate methods build
 * the tree and hand its root to bind, which can also wrap a tree inflated elsewhere. bind resolves
 * each required child once and passes them to the private constructor, so every field is set a
 * single time and stays final. Construction succeeds only when all seven children are present and
 * the root is a ConstraintLayout; otherwise it throws.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elrodex.love.photoframes.R;
import com.example.ads.databinding.BannerLayoutBinding;

public final class ActivityPipFramesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backActivity;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Holds a nested binding over the included banner view rather than the view itself, so its inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final RelativeLayout lyNoInternet;

  @NonNull
  public final ViewPager2 pCategoriesItemVPager;

  @NonNull
  public final RecyclerView pipAllCategoriesRv;

  private ActivityPipFramesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backActivity, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull FrameLayout lyLoading,
      @NonNull RelativeLayout lyNoInternet, @NonNull ViewPager2 pCategoriesItemVPager,
      @NonNull RecyclerView pipAllCategoriesRv) {
    this.rootView = rootView;
    this.backActivity = backActivity;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.lyLoading = lyLoading;
    this.lyNoInternet = lyNoInternet;
    this.pCategoriesItemVPager = pCategoriesItemVPager;
    this.pipAllCategoriesRv = pipAllCategoriesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters suited to it.
    // Attaching by hand afterwards keeps the returned root as the inflated layout rather than the
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_pip_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipFramesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out of this block leaves id naming the
    // first absent view in this order. If backActivity is found but bannerContainer is not, id is
    // R.id.bannerContainer and the later views are never checked.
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
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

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

      id = R.id.pCategoriesItemVPager;
      ViewPager2 pCategoriesItemVPager = ViewBindings.findChildViewById(rootView, id);
      if (pCategoriesItemVPager == null) {
        break missingId;
      }

      id = R.id.pipAllCategoriesRv;
      RecyclerView pipAllCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (pipAllCategoriesRv == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type throws ClassCastException here even after every
      // child was found.
      return new ActivityPipFramesBinding((ConstraintLayout) rootView, backActivity,
          bannerContainer, binding_bannerLayout, lyLoading, lyNoInternet, pCategoriesItemVPager,
          pipAllCategoriesRv);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
