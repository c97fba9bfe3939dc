package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the multi frame selection list. The field is final, so each new inflation of the layout
 * needs a new binding.
 */
public final class FragmentMultiFrameSelectionBinding {

    @NonNull
    public final RecyclerView categoriesItemRv;

    public FragmentMultiFrameSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoriesItemRv) {
        this.categoriesItemRv = categoriesItemRv;
    }

}
