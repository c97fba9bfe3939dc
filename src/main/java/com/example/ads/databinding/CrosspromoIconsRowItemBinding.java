package com.example.ads.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the card root and its ad image view; only the constructor fills them, and there is no bind
 * lookup.
 */
public final class CrosspromoIconsRowItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView adIv;

  public CrosspromoIconsRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView adIv) {
    this.rootView = rootView;
    this.adIv = adIv;
  }

}
