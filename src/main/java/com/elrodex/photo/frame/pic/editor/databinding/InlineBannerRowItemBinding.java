/*
 * Gives typed access to the inline_banner_row_item layout: a MaterialCardView root, a
 * ConstraintLayout container and an included banner wrapped in InlineBannerLayoutBinding. Unlike
 * the other bindings it has no bind method and no attach flag; its single inflate method builds
 * the tree, never attaches it, and does the lookups itself. A missing child ends the call with a
 * NullPointerException naming its ID.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ads.databinding.InlineBannerLayoutBinding;
import com.google.android.material.card.MaterialCardView;
import com.elrodex.love.photoframes.R;

public final class InlineBannerRowItemBinding implements ViewBinding {

    /**
     * Root of the layout, typed MaterialCardView; inflate casts the inflated root to it.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Found by the ID banner_container.
     */
    @NonNull
    public final ConstraintLayout bannerContainer;

    /**
     * Binding from the ads module, created from the included view with ID banner_layout.
     */
    @NonNull
    public final InlineBannerLayoutBinding bannerLayout;

    /**
     * The root comes last in the argument list, unlike in the other bindings; the order must match
     * the call in inflate.
     */
    public InlineBannerRowItemBinding(@NonNull ConstraintLayout bannerContainer,
                                       @NonNull InlineBannerLayoutBinding bannerLayout,
                                       @NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The only factory method; callers get an unattached view, and parent only supplies layout
     * params.
     */
    @NonNull
    public static InlineBannerRowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.inline_banner_row_item, parent, false);
        // id is assigned only inside the failure branches, just before each break, so it is always
        // set when the throw below runs.
        int id;
        missingId: {
            // Checked first; when it is missing, the banner lookup never runs.
            ConstraintLayout bannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.banner_container);
            if (bannerContainer == null) {
                id = R.id.banner_container;
                break missingId;
            }
            View bannerLayout = ViewBindings.findChildViewById(rootView, R.id.banner_layout);
            if (bannerLayout == null) {
                id = R.id.banner_layout;
                break missingId;
            }
            // Runs only after both lookups succeed, so the banner binding is never built for a row
            // that then fails.
            InlineBannerLayoutBinding bannerLayoutBinding = InlineBannerLayoutBinding.bind(bannerLayout);

            // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
            return new InlineBannerRowItemBinding(bannerContainer, bannerLayoutBinding,
                    (MaterialCardView) rootView);
        }
        // Example: if banner_layout is absent but banner_container is present, id is
        // R.id.banner_layout and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
