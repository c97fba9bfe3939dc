package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the solo frame selection list as categoriesItemRv, the same field name used by the multi
 * and pip selection bindings.
 */
public final class FragmentSoloFrameSelectionBinding {

    @NonNull
    public final RecyclerView categoriesItemRv;

    public FragmentSoloFrameSelectionBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RecyclerView categoriesItemRv) {
        this.categoriesItemRv = categoriesItemRv;
    }

}
