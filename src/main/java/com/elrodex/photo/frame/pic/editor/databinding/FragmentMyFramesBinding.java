package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binds the my frames screen: the category list, the ViewPager2 that pages category items, and a
 * border view.
 */
public final class FragmentMyFramesBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View border;

    @NonNull
    public final ViewPager2 categoriesItemVPager;

    @NonNull
    public final RecyclerView categoriesRv;

    /**
     * border is typed only as View, so callers get no widget-specific methods from it without a
     * cast.
     */
    public FragmentMyFramesBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull View border,
                                    @NonNull ViewPager2 categoriesItemVPager,
                                    @NonNull RecyclerView categoriesRv) {
        this.rootView = rootView;
        this.border = border;
        this.categoriesItemVPager = categoriesItemVPager;
        this.categoriesRv = categoriesRv;
    }

}
