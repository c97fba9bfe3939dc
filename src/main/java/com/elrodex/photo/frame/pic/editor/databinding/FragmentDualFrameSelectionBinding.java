package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the items recycler of the dual frame selection list.
 */
public final class FragmentDualFrameSelectionBinding {
  @NonNull
  public final RecyclerView categoriesItemRv;

  public FragmentDualFrameSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesItemRv) {
    this.categoriesItemRv = categoriesItemRv;
  }
}
