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

/**
 * View references for the dual frames screen: a categories RecyclerView, a categories ViewPager2,
 * loading and no-internet panels, and a banner.
 */
public final class ActivityDualFramesBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backActivity;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BannerLayoutBinding bannerLayout;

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
   * The parameter order differs from the field declaration order, beginning with border and
   * lyLoading, so callers must follow this signature. rootView and bannerContainer are both
   * ConstraintLayout, so swapping them compiles unnoticed.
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
}
