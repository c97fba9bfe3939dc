package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the category recycler and the items recycler. They share a type, so constructor order
 * alone decides which is which.
 */
public final class FragmentCollageBgBinding {
  @NonNull
  public final RecyclerView frameCategoryRecycler;

  @NonNull
  public final RecyclerView frameItemsRecycler;

  public FragmentCollageBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView frameCategoryRecycler, @NonNull RecyclerView frameItemsRecycler) {
    this.frameCategoryRecycler = frameCategoryRecycler;
    this.frameItemsRecycler = frameItemsRecycler;
  }
}
