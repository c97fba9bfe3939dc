package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the frame filter screen. Every field is final and is set once in the
 * constructor.
 */
public final class FragmentFrameFilterBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView filterRecycler;

    @NonNull
    public final BottomViewControlsNewBinding mIncluded;

    public FragmentFrameFilterBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout llMain,
                                            @NonNull RecyclerView filterRecycler,
                                            @NonNull BottomViewControlsNewBinding mIncluded) {
        // mIncluded is a nested binding for the shared bottom controls, so their views are reached
        // through it and not directly.
        this.rootView = rootView;
        this.filterRecycler = filterRecycler;
        this.mIncluded = mIncluded;
    }

}
