package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the saved categories screen: a banner area, the item list, and the lyNoImages layout with
 * its try now button.
 */
public final class FragmentSavedCategoriesBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bannerContainer;

    /**
     * bannerLayout is a binding from the ads module and not a View. Its own root holds the banner
     * views.
     */
    @NonNull
    public final BannerLayoutBinding bannerLayout;

    @NonNull
    public final RecyclerView categoriesItemRv;

    @NonNull
    public final LinearLayout layBannerParent;

    @NonNull
    public final ConstraintLayout lyNoImages;

    @NonNull
    public final MaterialButton tryNowBtn;

    /**
     * Three arguments besides the root are ConstraintLayouts. Passing them out of order compiles
     * but binds the wrong container.
     */
    public FragmentSavedCategoriesBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout bannerContainer,
                                           @NonNull BannerLayoutBinding bannerLayout,
                                           @NonNull RecyclerView categoriesItemRv,
                                           @NonNull LinearLayout layBannerParent,
                                           @NonNull ConstraintLayout lyNoImages,
                                           @NonNull MaterialButton tryNowBtn) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.categoriesItemRv = categoriesItemRv;
        this.layBannerParent = layBannerParent;
        this.lyNoImages = lyNoImages;
        this.tryNowBtn = tryNowBtn;
    }

}
