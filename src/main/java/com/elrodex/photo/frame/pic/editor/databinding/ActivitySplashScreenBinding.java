package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root layout; no child view is exposed.
 */
public final class ActivitySplashScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }
}
