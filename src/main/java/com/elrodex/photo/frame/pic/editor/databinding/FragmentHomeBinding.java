package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the home screen's frame category list, which is the only view this binding exposes.
 */
public final class FragmentHomeBinding {

    @NonNull
    public final RecyclerView frameCatRv;

    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView frameCatRv) {
        this.frameCatRv = frameCatRv;
    }

}
