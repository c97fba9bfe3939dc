package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the items list plus the loading and no-connection layouts, which the feature screen can
 * show in place of the list.
 */
public final class FragmentFeatureScreenBinding {
  @NonNull
  public final RecyclerView categoriesItemRv;

  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final RelativeLayout lyNoInternet;

  public FragmentFeatureScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesItemRv, @NonNull FrameLayout lyLoading,
      @NonNull RelativeLayout lyNoInternet) {
    this.categoriesItemRv = categoriesItemRv;
    this.lyLoading = lyLoading;
    this.lyNoInternet = lyNoInternet;
  }
}
