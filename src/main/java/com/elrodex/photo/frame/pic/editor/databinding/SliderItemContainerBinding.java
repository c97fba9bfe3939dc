package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout and its image view, each assigned once and declared non-null.
 */
public final class SliderItemContainerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlider;

  public SliderItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSlider) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
  }
}
