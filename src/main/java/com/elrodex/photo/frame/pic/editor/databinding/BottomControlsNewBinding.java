package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Only closeBtn is kept, so no other view is reachable through this binding.
 */
public final class BottomControlsNewBinding {
  @NonNull
  public final ImageView closeBtn;

  public BottomControlsNewBinding(@NonNull ImageView closeBtn, @NonNull ImageView view) {
    this.closeBtn = closeBtn;
  }
}
