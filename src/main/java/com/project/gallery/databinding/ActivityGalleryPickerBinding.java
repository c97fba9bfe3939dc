/*
 * Binds the gallery picker layout's views to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind finds each required child by ID and wraps the
 * included banner in its own binding. It then either builds the binding or throws with the name of
 * the first ID it could not find. getRoot returns the root view, which bind has cast to
 * ConstraintLayout.
 */
package com.project.gallery.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class ActivityGalleryPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bannerContainer;

    /**
     * This holds a binding for an included layout, not a view. It is built by
     * BannerLayoutBinding.bind from the child found under R.id.bannerLayout.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so nothing is attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches here, so the returned view is the layout's own root and not the
      // parent. When attachToParent is true the view is added below, and parent must then be
      // non-null or addView throws.
      View root = inflater.inflate(R.layout.activity_gallery_picker, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityGalleryPickerBinding bind(@NonNull View rootView) {
      int id;
      // In this labeled block, each failed lookup breaks out with id still holding the missing
      // view's ID, so the code after the block can name it. Lookups run in a fixed order, so only
      // the first missing view is reported.
      missingId: {
        id = R.id.bannerContainer;
        ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
        if (bannerContainer == null) {
          break missingId;
        }

        id = R.id.bannerLayout;
        View bannerLayout = ViewBindings.findChildViewById(rootView, id);
        if (bannerLayout == null) {
          break missingId;
        }
        // The nested binding is made only after the null check, so it is always given an existing
        // view.
        BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

        id = R.id.galleryView;
        FrameLayout galleryView = ViewBindings.findChildViewById(rootView, id);
        if (galleryView == null) {
          break missingId;
        }

        id = R.id.nextDone;
        MaterialButton nextDone = ViewBindings.findChildViewById(rootView, id);
        if (nextDone == null) {
          break missingId;
        }

        id = R.id.selectedImageRv;
        RecyclerView selectedImageRv = ViewBindings.findChildViewById(rootView, id);
        if (selectedImageRv == null) {
          break missingId;
        }

        id = R.id.totalImages;
        TextView totalImages = ViewBindings.findChildViewById(rootView, id);
        if (totalImages == null) {
          break missingId;
        }

        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityGalleryPickerBinding((ConstraintLayout) rootView, bannerContainer,
            binding_bannerLayout, galleryView, nextDone, selectedImageRv, totalImages);
      }
      // This is reached only by a break out of the labeled block. It turns the numeric ID into its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
