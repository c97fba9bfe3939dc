package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the pro screen, rooted in a FrameLayout. All eleven views are non-null final references,
 * fixed in constructor order.
 */
public final class FragmentProBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ConstraintLayout layProMain;

    @NonNull
    public final View line1;

    /**
     * originalPriceTv and salePrice are separate text views, so each price has to be set on its
     * own.
     */
    @NonNull
    public final MaterialTextView originalPriceTv;

    @NonNull
    public final MaterialTextView privacyPolicy;

    @NonNull
    public final ConstraintLayout purchaseContainer;

    @NonNull
    public final MaterialTextView salePrice;

    @NonNull
    public final MaterialTextView termOfUse;

    @NonNull
    public final View view4;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments follow field order. Swapping two of the same type, such as the four
     * MaterialTextViews, compiles but binds the wrong view.
     */
    public FragmentProBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
                               @NonNull ConstraintLayout layProMain, @NonNull View line1,
                               @NonNull MaterialTextView originalPriceTv,
                               @NonNull MaterialTextView privacyPolicy,
                               @NonNull ConstraintLayout purchaseContainer,
                               @NonNull MaterialTextView salePrice,
                               @NonNull MaterialTextView termOfUse, @NonNull View view4,
                               @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.layProMain = layProMain;
        this.line1 = line1;
        this.originalPriceTv = originalPriceTv;
        this.privacyPolicy = privacyPolicy;
        this.purchaseContainer = purchaseContainer;
        this.salePrice = salePrice;
        this.termOfUse = termOfUse;
        this.view4 = view4;
        this.viewPager = viewPager;
    }

}
