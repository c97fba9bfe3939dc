package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.frame.pic.editor.tools.cropping.CropImageView;

/**
 * Holds the collage editor's crop, flip and replace controls. Each control comes as an image, a
 * layout and a text view.
 */
public final class FragmentCollageEditorBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ConstraintLayout dismissView;

  @NonNull
  public final ImageView flipHorizontalImage;

  @NonNull
  public final LinearLayout flipHorizontalL;

  @NonNull
  public final TextView flipHorizontalTv;

  @NonNull
  public final ImageView flipVerticalImage;

  @NonNull
  public final LinearLayout flipVerticalL;

  @NonNull
  public final TextView flipVerticalTv;

  @NonNull
  public final ImageView nextDone;

  @NonNull
  public final LinearLayout replace;

  @NonNull
  public final ImageView replaceImage;

  @NonNull
  public final TextView replaceTv;

  @NonNull
  public final RecyclerView rvCrop;

  /**
   * Each control group has the same three types in the same order. A shifted argument compiles and
   * binds, for example, the vertical flip text to the horizontal field.
   */
  public FragmentCollageEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull CropImageView cropImageView,
      @NonNull ConstraintLayout dismissView, @NonNull ImageView flipHorizontalImage,
      @NonNull LinearLayout flipHorizontalL, @NonNull TextView flipHorizontalTv,
      @NonNull ImageView flipVerticalImage, @NonNull LinearLayout flipVerticalL,
      @NonNull TextView flipVerticalTv, @NonNull ImageView nextDone,
      @NonNull LinearLayout replace, @NonNull ImageView replaceImage, @NonNull TextView replaceTv,
      @NonNull RecyclerView rvCrop) {
    this.backIcon = backIcon;
    this.cropImageView = cropImageView;
    this.dismissView = dismissView;
    this.flipHorizontalImage = flipHorizontalImage;
    this.flipHorizontalL = flipHorizontalL;
    this.flipHorizontalTv = flipHorizontalTv;
    this.flipVerticalImage = flipVerticalImage;
    this.flipVerticalL = flipVerticalL;
    this.flipVerticalTv = flipVerticalTv;
    this.nextDone = nextDone;
    this.replace = replace;
    this.replaceImage = replaceImage;
    this.replaceTv = replaceTv;
    this.rvCrop = rvCrop;
  }
}
