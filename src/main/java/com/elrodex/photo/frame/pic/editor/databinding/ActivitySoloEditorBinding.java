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
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the views of the single-frame editor. All fields are final and non-null once constructed.
 */
public final class ActivitySoloEditorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * This is a nested binding; the banner's views are reached through it rather than through this
   * class.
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
  public final AppCompatImageView removeWatermark;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * The sticker layer is a StickerView, so sticker operations go through that library's API rather
   * than a plain view.
   */
  @NonNull
  public final StickerView stickerViewSolo;

  @NonNull
  public final ConstraintLayout topVIew;

  @NonNull
  public final CustomImageView userImage;

  /**
   * Arguments are stored unchecked. bannerContainer, lyWatermark, mainBitmap and topVIew are all
   * ConstraintLayouts, and backIcon and frameImage are both ImageViews, so swapped positions still
   * compile.
   */
  public ActivitySoloEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull View border,
      @NonNull RecyclerView bottomRecycler, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView frameImage, @NonNull MaterialCardView layBottomControl,
      @NonNull ConstraintLayout lyWatermark, @NonNull ConstraintLayout mainBitmap,
      @NonNull AppCompatImageView removeWatermark, @NonNull MaterialButton saveBtn,
      @NonNull StickerView stickerViewSolo, @NonNull ConstraintLayout topVIew,
      @NonNull CustomImageView userImage) {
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
    this.removeWatermark = removeWatermark;
    this.saveBtn = saveBtn;
    this.stickerViewSolo = stickerViewSolo;
    this.topVIew = topVIew;
    this.userImage = userImage;
  }
}
