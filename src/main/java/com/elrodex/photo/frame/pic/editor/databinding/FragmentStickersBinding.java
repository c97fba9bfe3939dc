package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the sticker screen: the shared bottom controls as a nested binding, the sticker list, and
 * the sticker pack layout.
 */
public final class FragmentStickersBinding {

    @NonNull
    public final BottomViewControlsNewBinding mIncluded;

    @NonNull
    public final RecyclerView stickerChildRecycler;

    @NonNull
    public final ConstraintLayout stickerPackLayout;

    /**
     * stickerPackLayout has the same type as the root, so the order of those two arguments cannot
     * be checked by the compiler.
     */
    public FragmentStickersBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull BottomViewControlsNewBinding mIncluded,
                                    @NonNull RecyclerView stickerChildRecycler,
                                    @NonNull ConstraintLayout stickerPackLayout) {
        this.mIncluded = mIncluded;
        this.stickerChildRecycler = stickerChildRecycler;
        this.stickerPackLayout = stickerPackLayout;
    }

}
