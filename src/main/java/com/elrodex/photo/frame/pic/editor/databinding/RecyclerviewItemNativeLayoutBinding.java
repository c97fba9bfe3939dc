/*
 * Gives typed access to the recyclerview_item_native_layout layout: a MaterialCardView root, a
 * ConstraintLayout container and an included banner wrapped in InlineBannerLayoutBinding. There is
 * no bind method and no attach flag; the single inflate method builds the tree, leaves it
 * unattached and does the lookups itself. A missing child ends the call with a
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

public final class RecyclerviewItemNativeLayoutBinding implements ViewBinding {

    /**
     * Root of the layout, typed MaterialCardView; inflate casts the inflated root to it.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Binding from the ads module, built from the included view with ID inlineBannerLayout.
     */
    @NonNull
    public final InlineBannerLayoutBinding inlineBannerLayout;

    /**
     * ConstraintLayout found by the ID nativeContainer.
     */
    @NonNull
    public final ConstraintLayout nativeContainer;

    /**
     * Arguments come in the order container, banner binding, root, which differs from the field
     * order; the call in inflate must keep this order.
     */
    public RecyclerviewItemNativeLayoutBinding(@NonNull ConstraintLayout nativeContainer,
                                                @NonNull InlineBannerLayoutBinding inlineBannerLayout,
                                                @NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        this.inlineBannerLayout = inlineBannerLayout;
        this.nativeContainer = nativeContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The only factory method; parent only supplies layout params and the view is never attached
     * to it here.
     */
    @NonNull
    public static RecyclerviewItemNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.recyclerview_item_native_layout, parent, false);
        // id is set only in the failure branches, right before each break, so it always has a
        // value when the throw runs.
        int id;
        missingId: {
            // The banner include is checked before the container, the reverse of the constructor's
            // argument order.
            View inlineBannerLayout = ViewBindings.findChildViewById(rootView, R.id.inlineBannerLayout);
            if (inlineBannerLayout == null) {
                id = R.id.inlineBannerLayout;
                break missingId;
            }
            // Built before nativeContainer is looked up, so this binding is created even when that
            // lookup then fails.
            InlineBannerLayoutBinding inlineBannerLayoutBinding = InlineBannerLayoutBinding.bind(inlineBannerLayout);

            ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
            if (nativeContainer == null) {
                id = R.id.nativeContainer;
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
            return new RecyclerviewItemNativeLayoutBinding(nativeContainer,
                    inlineBannerLayoutBinding, (MaterialCardView) rootView);
        }
        // Example: with the include present and nativeContainer missing, id is
        // R.id.nativeContainer and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
