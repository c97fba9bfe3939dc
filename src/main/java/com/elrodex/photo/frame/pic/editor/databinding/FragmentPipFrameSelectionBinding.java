package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.frame.pic.editor.utils.NestedScrollableHost;

/**
 * Unlike the other selection bindings, the root is a NestedScrollableHost, and the rootView field
 * keeps that exact type for callers.
 */
public final class FragmentPipFrameSelectionBinding {

    @NonNull
    public final NestedScrollableHost rootView;

    @NonNull
    public final RecyclerView categoriesItemRv;

    public FragmentPipFrameSelectionBinding(@NonNull NestedScrollableHost rootView,
                                             @NonNull RecyclerView categoriesItemRv) {
        this.rootView = rootView;
        this.categoriesItemRv = categoriesItemRv;
    }

}
