package com.project.gallery.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the gallery picker layout's views; each field is set once in the
 * constructor and never reassigned.
 */
public final class ActivityGalleryPickerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bannerContainer;

    /**
     * This is a nested binding object for the included banner, not a View itself.
     */
    @NonNull
    public final BannerLayoutBinding bannerLayout;

    @NonNull
    public final FrameLayout galleryView;

    @NonNull
    public final MaterialButton nextDone;

    @NonNull
    public final RecyclerView selectedImageRv;

    @NonNull
    public final TextView totalImages;

    public ActivityGalleryPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
            @NonNull FrameLayout galleryView, @NonNull MaterialButton nextDone,
            @NonNull RecyclerView selectedImageRv, @NonNull TextView totalImages) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.galleryView = galleryView;
        this.nextDone = nextDone;
        this.selectedImageRv = selectedImageRv;
        this.totalImages = totalImages;
    }
}
