package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.lannoro.premium.collage.maker.utils.CustomViewFlipper;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binds the collage editor screen. Every field is a non-null final view or nested binding, set
 * once by the constructor and never reassigned.
 */
public final class MyCollageViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout bannerContainer;

    /**
     * bannerLayout is a nested binding from the ads module and not a View, so its views are
     * reached through it.
     */
    @NonNull
    public final BannerLayoutBinding bannerLayout;

    @NonNull
    public final TextView borderTextCount;

    @NonNull
    public final RecyclerView bottomRecycler;

    @NonNull
    public final RecyclerView bottomRecyclerText;

    @NonNull
    public final ConstraintLayout collageFooter;

    @NonNull
    public final ImageView crossViewFlipperNew;

    @NonNull
    public final ImageView dismissTextView;

    @NonNull
    public final ImageView doneViewFlipperNew;

    @NonNull
    public final TextView edgeTextCount;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout fragmentTextContainer;

    @NonNull
    public final ConstraintLayout lyWatermark;

    @NonNull
    public final ConstraintLayout mainBitmap;

    @NonNull
    public final RecyclerView myCollageNewFooter;

    @NonNull
    public final FrameLayout patternColorContainer;

    @NonNull
    public final RecyclerView recyclerViewCollage;

    @NonNull
    public final AppCompatImageView removeWatermark;

    @NonNull
    public final MaterialButton saveBtn;

    /**
     * Both seek bars share the SeekBar type. Their ranges come from the layout or from callers,
     * not from this binding.
     */
    @NonNull
    public final SeekBar seekBarPadding;

    @NonNull
    public final SeekBar seekBarRound;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final ConstraintLayout textBottomController;

    /**
     * viewFlipper and viewFlipperNew are separate CustomViewFlipper instances. viewFlipperNewView
     * is a ConstraintLayout and is neither of them.
     */
    @NonNull
    public final CustomViewFlipper viewFlipper;

    @NonNull
    public final CustomViewFlipper viewFlipperNew;

    @NonNull
    public final ConstraintLayout viewFlipperNewView;

    /**
     * Arguments must arrive in field order. Many share a type: six ConstraintLayouts besides the
     * root, four RecyclerViews, four ImageViews and three FrameLayouts. A swap compiles and binds
     * the wrong view.
     */
    public MyCollageViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView backIcon,
                                 @NonNull ConstraintLayout bannerContainer,
                                 @NonNull BannerLayoutBinding bannerLayout,
                                 @NonNull TextView borderTextCount,
                                 @NonNull RecyclerView bottomRecycler,
                                 @NonNull RecyclerView bottomRecyclerText,
                                 @NonNull ConstraintLayout collageFooter,
                                 @NonNull ImageView crossViewFlipperNew,
                                 @NonNull ImageView dismissTextView,
                                 @NonNull ImageView doneViewFlipperNew,
                                 @NonNull TextView edgeTextCount,
                                 @NonNull FrameLayout fragmentContainer,
                                 @NonNull FrameLayout fragmentTextContainer,
                                 @NonNull ConstraintLayout lyWatermark,
                                 @NonNull ConstraintLayout mainBitmap,
                                 @NonNull RecyclerView myCollageNewFooter,
                                 @NonNull FrameLayout patternColorContainer,
                                 @NonNull RecyclerView recyclerViewCollage,
                                 @NonNull AppCompatImageView removeWatermark,
                                 @NonNull MaterialButton saveBtn,
                                 @NonNull SeekBar seekBarPadding, @NonNull SeekBar seekBarRound,
                                 @NonNull StickerView stickerView,
                                 @NonNull ConstraintLayout textBottomController,
                                 @NonNull CustomViewFlipper viewFlipper,
                                 @NonNull CustomViewFlipper viewFlipperNew,
                                 @NonNull ConstraintLayout viewFlipperNewView) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.borderTextCount = borderTextCount;
        this.bottomRecycler = bottomRecycler;
        this.bottomRecyclerText = bottomRecyclerText;
        this.collageFooter = collageFooter;
        this.crossViewFlipperNew = crossViewFlipperNew;
        this.dismissTextView = dismissTextView;
        this.doneViewFlipperNew = doneViewFlipperNew;
        this.edgeTextCount = edgeTextCount;
        this.fragmentContainer = fragmentContainer;
        this.fragmentTextContainer = fragmentTextContainer;
        this.lyWatermark = lyWatermark;
        this.mainBitmap = mainBitmap;
        this.myCollageNewFooter = myCollageNewFooter;
        this.patternColorContainer = patternColorContainer;
        this.recyclerViewCollage = recyclerViewCollage;
        this.removeWatermark = removeWatermark;
        this.saveBtn = saveBtn;
        this.seekBarPadding = seekBarPadding;
        this.seekBarRound = seekBarRound;
        this.stickerView = stickerView;
        this.textBottomController = textBottomController;
        this.viewFlipper = viewFlipper;
        this.viewFlipperNew = viewFlipperNew;
        this.viewFlipperNewView = viewFlipperNewView;
    }

}
