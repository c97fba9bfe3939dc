package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds one frame category row, whose thumbnail is a constraint layout ImageFilterView.
 */
public final class FrameCatItemRowBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView thumbIv;

    public FrameCatItemRowBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageFilterView thumbIv) {
        this.rootView = rootView;
        this.thumbIv = thumbIv;
    }

}
