package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.elrodex.photo.frame.pic.editor.utils.MaskableFrameLayout;
import com.xiaopo.flying.sticker.StickerView;

/**
 * View references for the dual editor screen. It has two CustomImageViews, two
 * MaskableFrameLayouts, two selector images, a StickerView, a banner and a bottom RecyclerView.
 * All fields are final and non-null.
 */
public final class ActivityDualEditorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * This is a nested BannerLayoutBinding, not a View, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final MaterialCardView layBottomControl;

  @NonNull
  public final ConstraintLayout lyWatermark;

  @NonNull
  public final ConstraintLayout mainBitmap;

  @NonNull
  public final MaskableFrameLayout maskOne;

  @NonNull
  public final MaskableFrameLayout maskTwo;

  @NonNull
  public final AppCompatImageView removeWatermark;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final StickerView stickerViewDual;

  @NonNull
  public final ConstraintLayout topVIew;

  @NonNull
  public final CustomImageView userImageOne;

  @NonNull
  public final CustomImageView userImageTwo;

  @NonNull
  public final ShapeableImageView userImg1Selector;

  @NonNull
  public final ShapeableImageView userImg2Selector;

  /**
   * Many parameters share a type: ConstraintLayout appears five times, and CustomImageView,
   * MaskableFrameLayout and ShapeableImageView each appear twice. A swapped argument therefore
   * compiles silently and leaves views bound to the wrong fields. Keep this parameter order in
   * step with the fields when adding a view.
   */
  public ActivityDualEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull View border, @NonNull RecyclerView bottomRecycler,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView frameImage,
      @NonNull MaterialCardView layBottomControl, @NonNull ConstraintLayout lyWatermark,
      @NonNull ConstraintLayout mainBitmap, @NonNull MaskableFrameLayout maskOne,
      @NonNull MaskableFrameLayout maskTwo, @NonNull AppCompatImageView removeWatermark,
      @NonNull MaterialButton saveBtn, @NonNull StickerView stickerViewDual,
      @NonNull ConstraintLayout topVIew, @NonNull CustomImageView userImageOne,
      @NonNull CustomImageView userImageTwo, @NonNull ShapeableImageView userImg1Selector,
      @NonNull ShapeableImageView userImg2Selector) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.bottomRecycler = bottomRecycler;
    this.fragmentContainer = fragmentContainer;
    this.frameImage = frameImage;
    this.layBottomControl = layBottomControl;
    this.lyWatermark = lyWatermark;
    this.mainBitmap = mainBitmap;
    this.maskOne = maskOne;
    this.maskTwo = maskTwo;
    this.removeWatermark = removeWatermark;
    this.saveBtn = saveBtn;
    this.stickerViewDual = stickerViewDual;
    this.topVIew = topVIew;
    this.userImageOne = userImageOne;
    this.userImageTwo = userImageTwo;
    this.userImg1Selector = userImg1Selector;
    this.userImg2Selector = userImg2Selector;
  }
}
