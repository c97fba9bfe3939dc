/*
 * Gives typed access to the fragment_saved_categories layout: a ConstraintLayout root, two further
 * ConstraintLayouts, a LinearLayout, a RecyclerView, a MaterialButton and an included banner
 * layout. bind finds each child by ID in a fixed order, wraps the banner include in its own
 * BannerLayoutBinding, and builds the instance only when all are present. The first missing child
 * ends bind with a NullPointerException naming its ID. Both inflate overloads delegate to bind.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.LinearLayout;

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

public final class FragmentSavedCategoriesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by ID like the other children; bind fails if no child carries this ID.
     */
    @NonNull
    public final ConstraintLayout bannerContainer;

    /**
     * Binding from the ads module's databinding package, created by bind from the included view
     * with ID bannerLayout.
     */
    @NonNull
    public final BannerLayoutBinding bannerLayout;

    /**
     * Found through the ID categories_itemRv.
     */
    @NonNull
    public final RecyclerView categoriesItemRv;

    /**
     * Typed as LinearLayout, unlike the ConstraintLayout children around it.
     */
    @NonNull
    public final LinearLayout layBannerParent;

    /**
     * ConstraintLayout found by the ID lyNoImages.
     */
    @NonNull
    public final ConstraintLayout lyNoImages;

    @NonNull
    public final MaterialButton tryNowBtn;

    /**
     * Stores the views and the nested banner binding as given, without checks; bind is the path
     * that makes sure none is null.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentSavedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false; the view is attached below only when attachToParent is true, which
      // then needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_saved_categories, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentSavedCategoriesBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Lookup order is bannerContainer, bannerLayout, categories_itemRv, layBannerParent,
        // lyNoImages, tryNowBtn; the first one that fails is the one reported.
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
        // Runs before later lookups, so the banner binding is created even if a later child then
        // turns out to be missing.
        BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

        id = R.id.categories_itemRv;
        RecyclerView categoriesItemRv = ViewBindings.findChildViewById(rootView, id);
        if (categoriesItemRv == null) {
          break missingId;
        }

        id = R.id.layBannerParent;
        LinearLayout layBannerParent = ViewBindings.findChildViewById(rootView, id);
        if (layBannerParent == null) {
          break missingId;
        }

        id = R.id.lyNoImages;
        ConstraintLayout lyNoImages = ViewBindings.findChildViewById(rootView, id);
        if (lyNoImages == null) {
          break missingId;
        }

        id = R.id.tryNowBtn;
        MaterialButton tryNowBtn = ViewBindings.findChildViewById(rootView, id);
        if (tryNowBtn == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentSavedCategoriesBinding((ConstraintLayout) rootView, bannerContainer,
            binding_bannerLayout, categoriesItemRv, layBannerParent, lyNoImages, tryNowBtn);
      }
      // Example: with only tryNowBtn missing, all earlier lookups succeed and the message names
      // tryNowBtn.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
