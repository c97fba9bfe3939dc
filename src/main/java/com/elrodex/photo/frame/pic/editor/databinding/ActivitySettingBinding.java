package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the settings screen; all fields are final and non-null.
 */
public final class ActivitySettingBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialButton isPro;

  @NonNull
  public final MaterialTextView privacyView;

  @NonNull
  public final MaterialTextView rateView;

  @NonNull
  public final ConstraintLayout removeAdsView;

  @NonNull
  public final ConstraintLayout rv;

  @NonNull
  public final RecyclerView rvAnimatedFrames;

  @NonNull
  public final MaterialTextView shareView;

  /**
   * Order matters: privacyView, rateView and shareView share a type, as do removeAdsView and rv,
   * so a swap compiles silently.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull MaterialButton isPro, @NonNull MaterialTextView privacyView,
      @NonNull MaterialTextView rateView, @NonNull ConstraintLayout removeAdsView,
      @NonNull ConstraintLayout rv, @NonNull RecyclerView rvAnimatedFrames,
      @NonNull MaterialTextView shareView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.isPro = isPro;
    this.privacyView = privacyView;
    this.rateView = rateView;
    this.removeAdsView = removeAdsView;
    this.rv = rv;
    this.rvAnimatedFrames = rvAnimatedFrames;
    this.shareView = shareView;
  }
}
