package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.elrodex.photo.frame.pic.editor.tools.cropping.CropImageView;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;

/**
 * Holds the views of the tools screen: crop view, flip and rotate controls, and the apply and done
 * actions.
 */
public final class ActivityToolsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyIv;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final CropImageView cropViewImage;

  @NonNull
  public final LinearLayout cropping;

  @NonNull
  public final ImageView doneTick;

  @NonNull
  public final CustomImageView editImg;

  @NonNull
  public final LinearLayout flipH;

  @NonNull
  public final LinearLayout flipV;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  /**
   * Here the bottom control is a ConstraintLayout, unlike the MaterialCardView of the same name in
   * the solo editor binding. Shared code cannot assume one type.
   */
  @NonNull
  public final ConstraintLayout layBottomControl;

  @NonNull
  public final LinearLayout rotateLeft;

  @NonNull
  public final LinearLayout rotateRight;

  /**
   * cropping, flipH, flipV, rotateLeft and rotateRight are all LinearLayouts. A swap in argument
   * order compiles and wires a button to the wrong action.
   */
  public ActivityToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyIv, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull CropImageView cropViewImage, @NonNull LinearLayout cropping,
      @NonNull ImageView doneTick, @NonNull CustomImageView editImg, @NonNull LinearLayout flipH,
      @NonNull LinearLayout flipV, @NonNull FrameLayout fragmentContainerLayout,
      @NonNull ConstraintLayout layBottomControl, @NonNull LinearLayout rotateLeft,
      @NonNull LinearLayout rotateRight) {
    this.rootView = rootView;
    this.applyIv = applyIv;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.cropViewImage = cropViewImage;
    this.cropping = cropping;
    this.doneTick = doneTick;
    this.editImg = editImg;
    this.flipH = flipH;
    this.flipV = flipV;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.layBottomControl = layBottomControl;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
  }
}
