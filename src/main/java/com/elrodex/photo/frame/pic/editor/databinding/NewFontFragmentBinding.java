package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the font list, which is the only view this binding exposes to callers.
 */
public final class NewFontFragmentBinding {

    @NonNull
    public final RecyclerView fontRecyclerView;

    public NewFontFragmentBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView fontRecyclerView) {
        this.fontRecyclerView = fontRecyclerView;
    }

}
