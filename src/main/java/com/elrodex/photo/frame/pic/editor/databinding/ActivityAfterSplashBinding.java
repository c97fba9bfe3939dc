package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the after-splash screen's views. Every field is final and non-null and is set once in the
 * constructor. Unlike the other bindings, it has no rootView field.
 */
public final class ActivityAfterSplashBinding {
  @NonNull
  public final ShapeableImageView imageCrossPromotion;

  @NonNull
  public final MaterialTextView mainFeatured;

  @NonNull
  public final MaterialTextView mainHome;

  @NonNull
  public final MaterialTextView mainMyWork;

  @NonNull
  public final LinearLayout mainPro;

  @NonNull
  public final ConstraintLayout mainPromotion;

  @NonNull
  public final ImageView menuIc;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout tittleBar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Several parameters share a type, such as the three MaterialTextViews and the two
   * ConstraintLayouts. Swapping two of them in a call still compiles, but it binds the wrong
   * views.
   */
  public ActivityAfterSplashBinding(@NonNull ShapeableImageView imageCrossPromotion,
      @NonNull MaterialTextView mainFeatured, @NonNull MaterialTextView mainHome,
      @NonNull MaterialTextView mainMyWork, @NonNull LinearLayout mainPro,
      @NonNull ConstraintLayout mainPromotion, @NonNull ImageView menuIc,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ConstraintLayout tittleBar,
      @NonNull TextView toolbarTitle) {
    this.imageCrossPromotion = imageCrossPromotion;
    this.mainFeatured = mainFeatured;
    this.mainHome = mainHome;
    this.mainMyWork = mainMyWork;
    this.mainPro = mainPro;
    this.mainPromotion = mainPromotion;
    this.menuIc = menuIc;
    this.shimmerLayout = shimmerLayout;
    this.tittleBar = tittleBar;
    this.toolbarTitle = toolbarTitle;
  }
}
