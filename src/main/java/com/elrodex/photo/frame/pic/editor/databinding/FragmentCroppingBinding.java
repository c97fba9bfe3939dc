package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentCroppingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cropRecycler;

  /**
   * A nested binding that exposes only a close button.
   */
  @NonNull
  public final BottomControlsNewBinding mIncluded;

  public FragmentCroppingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cropRecycler, @NonNull BottomControlsNewBinding mIncluded) {
    this.rootView = rootView;
    this.cropRecycler = cropRecycler;
    this.mIncluded = mIncluded;
  }
}
