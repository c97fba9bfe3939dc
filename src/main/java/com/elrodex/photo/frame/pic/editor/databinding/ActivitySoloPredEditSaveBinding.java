package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ads.databinding.BannerLayoutBinding;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the views of the screen shown before editing or saving. All fields are final and non-null.
 */
public final class ActivitySoloPredEditSaveBinding {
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

  /**
   * Despite its name, containerImage is a StickerView, not an ImageView.
   */
  @NonNull
  public final StickerView containerImage;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final CustomImageView userImage;

  /**
   * editBtn and saveBtn are both LinearLayouts, so argument order alone decides which is which.
   */
  public ActivitySoloPredEditSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull View border,
      @NonNull StickerView containerImage, @NonNull LinearLayout editBtn,
      @NonNull ImageView frameImage, @NonNull LinearLayout saveBtn,
      @NonNull CustomImageView userImage) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.containerImage = containerImage;
    this.editBtn = editBtn;
    this.frameImage = frameImage;
    this.saveBtn = saveBtn;
    this.userImage = userImage;
  }
}
