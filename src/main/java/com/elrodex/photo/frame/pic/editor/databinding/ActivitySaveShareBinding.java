/*
 * Gives typed access to the views of the activity_save_share layout: a back icon, a home icon, a
 * frames RecyclerView, a watermark button, the saved image, a share animation and a banner area.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by id
 * in a fixed order and builds the object only when every lookup succeeds. The first missing child
 * ends the search with a NullPointerException that names its id. The included banner is kept as
 * its own BannerLayoutBinding rather than as a plain view.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

/**
 * Every field is final and set once in the constructor. A binding therefore shows the view tree as
 * it was when bind ran; views replaced later are not picked up.
 */
public final class ActivitySaveShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Wraps the included banner view. Reach the banner's inner views through this binding, because
   * the included view itself is not stored in any field.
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
   * Stores the references as given, with no null or type checks. Only bind guarantees that each
   * argument was actually found in the tree.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The layout root's layout_ attributes then produce no LayoutParams, so
    // the caller must supply them when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent is passed only so LayoutParams are
    // built from it. Adding the view by hand below keeps root equal to the inflated layout, not
    // the parent that a true flag would return.
    View root = inflater.inflate(R.layout.activity_save_share, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveShareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the code after it, while id still holds the id
    // being sought, so the exception can name that view.
    missingId: {
      id = R.id.backIcon;
      // findChildViewById searches the root's descendants. The first null stops the sequence, so
      // when several views are missing only the earliest in this order is reported.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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
      // The banner is wrapped as soon as its view is found, before border is sought. Only the
      // wrapper is passed on to the constructor.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.customSnake;
      ConstraintLayout customSnake = ViewBindings.findChildViewById(rootView, id);
      if (customSnake == null) {
        break missingId;
      }

      id = R.id.frameItemRv;
      RecyclerView frameItemRv = ViewBindings.findChildViewById(rootView, id);
      if (frameItemRv == null) {
        break missingId;
      }

      id = R.id.homeIv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.imageCrossPromotion;
      ImageView imageCrossPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imageCrossPromotion == null) {
        break missingId;
      }

      id = R.id.imageCrossPromotionCard;
      CardView imageCrossPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCrossPromotionCard == null) {
        break missingId;
      }

      id = R.id.removeWatermarkButton;
      MaterialButton removeWatermarkButton = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkButton == null) {
        break missingId;
      }

      id = R.id.savedImgLayout;
      ImageView savedImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedImgLayout == null) {
        break missingId;
      }

      id = R.id.shareMoreBtn;
      LottieAnimationView shareMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreBtn == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-view message.
      return new ActivitySaveShareBinding((ConstraintLayout) rootView, backIcon, bannerContainer,
          binding_bannerLayout, border, customSnake, frameItemRv, homeIv, imageCrossPromotion,
          imageCrossPromotionCard, removeWatermarkButton, savedImgLayout, shareMoreBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing share
    // view yields a message ending in id/shareMoreBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
