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
 * Holds the views of the frame category screen, including the loading and no-connection layouts.
 */
public final class ActivitySoloFrameBinding {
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
  public final RecyclerView categoriesRv;

  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final RelativeLayout lyNoInternet;

  @NonNull
  public final ViewPager2 sCategoriesItemVPager;

  /**
   * Stored as given. The loading view is a FrameLayout and the no-connection view a
   * RelativeLayout, so those two cannot be swapped without a compile error.
   */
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
}
