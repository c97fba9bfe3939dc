package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the save and share screen. Every field is final and non-null and is set once
 * in the constructor, so callers can read them without null checks.
 */
public final class ActivitySaveShareBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * This is a nested binding, not a view; reach the banner's own views through it.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final View border;

  @NonNull
  public final ConstraintLayout customSnake;

  @NonNull
  public final RecyclerView frameItemRv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ImageView imageCrossPromotion;

  @NonNull
  public final CardView imageCrossPromotionCard;

  @NonNull
  public final MaterialButton removeWatermarkButton;

  @NonNull
  public final ImageView savedImgLayout;

  @NonNull
  public final LottieAnimationView shareMoreBtn;

  /**
   * Arguments are stored as given, with no checks. Four of them are ImageViews, so passing two in
   * swapped order still compiles and silently binds the wrong view.
   */
  public ActivitySaveShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull View border, @NonNull ConstraintLayout customSnake,
      @NonNull RecyclerView frameItemRv, @NonNull ImageView homeIv,
      @NonNull ImageView imageCrossPromotion, @NonNull CardView imageCrossPromotionCard,
      @NonNull MaterialButton removeWatermarkButton, @NonNull ImageView savedImgLayout,
      @NonNull LottieAnimationView shareMoreBtn) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.customSnake = customSnake;
    this.frameItemRv = frameItemRv;
    this.homeIv = homeIv;
    this.imageCrossPromotion = imageCrossPromotion;
    this.imageCrossPromotionCard = imageCrossPromotionCard;
    this.removeWatermarkButton = removeWatermarkButton;
    this.savedImgLayout = savedImgLayout;
    this.shareMoreBtn = shareMoreBtn;
  }
}
