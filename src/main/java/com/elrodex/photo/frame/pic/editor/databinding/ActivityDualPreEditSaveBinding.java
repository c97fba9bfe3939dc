package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.elrodex.photo.frame.pic.editor.utils.MaskableFrameLayout;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Shares the image, mask, selector, sticker and banner fields with ActivityDualEditorBinding.
 * Here, however, saveBtn is a LinearLayout rather than a MaterialButton, there is an extra
 * editBtn, and there is no bottom RecyclerView. Code handling both bindings cannot treat saveBtn
 * as the same type.
 */
public final class ActivityDualPreEditSaveBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final MaskableFrameLayout maskOne;

  @NonNull
  public final MaskableFrameLayout maskTwo;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final StickerView stickerViewDual;

  @NonNull
  public final CustomImageView userImageOne;

  @NonNull
  public final CustomImageView userImageTwo;

  @NonNull
  public final ShapeableImageView userImg1Selector;

  @NonNull
  public final ShapeableImageView userImg2Selector;

  /**
   * Pairs of parameters share a type: userImageOne and userImageTwo, maskOne and maskTwo, the two
   * selectors, and editBtn and saveBtn. Swapping either member of a pair still compiles but binds
   * the wrong view.
   */
  public ActivityDualPreEditSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull View border, @NonNull LinearLayout editBtn,
      @NonNull ImageView frameImage, @NonNull MaskableFrameLayout maskOne,
      @NonNull MaskableFrameLayout maskTwo, @NonNull LinearLayout saveBtn,
      @NonNull StickerView stickerViewDual, @NonNull CustomImageView userImageOne,
      @NonNull CustomImageView userImageTwo, @NonNull ShapeableImageView userImg1Selector,
      @NonNull ShapeableImageView userImg2Selector) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.editBtn = editBtn;
    this.frameImage = frameImage;
    this.maskOne = maskOne;
    this.maskTwo = maskTwo;
    this.saveBtn = saveBtn;
    this.stickerViewDual = stickerViewDual;
    this.userImageOne = userImageOne;
    this.userImageTwo = userImageTwo;
    this.userImg1Selector = userImg1Selector;
    this.userImg2Selector = userImg2Selector;
  }
}
