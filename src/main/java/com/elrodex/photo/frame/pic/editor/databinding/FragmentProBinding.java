/*
 * Gives typed access to the fragment_pro layout: a FrameLayout root and ten required children,
 * namely an ImageView, two ConstraintLayouts, two plain Views, four MaterialTextViews and a
 * ViewPager2. bind looks them up one by one in a fixed order and builds the instance only when all
 * ten are found. The first missing child ends bind with a NullPointerException naming its ID. Both
 * inflate overloads build the tree and delegate to bind.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FragmentProBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts the inflated root to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ConstraintLayout layProMain;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies bind.
     */
    @NonNull
    public final View line1;

    /**
     * One of four MaterialTextView fields; bind finds each by its own ID.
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

    /**
     * Also a plain View, with the same type freedom as line1.
     */
    @NonNull
    public final View view4;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional and four share the type MaterialTextView, so swapping two of them
     * still compiles but binds the wrong views; the argument order must match the call at the end
     * of bind.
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

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentProBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout params from a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params; the view is added to it below, and only when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_pro, parent, false);
      if (attachToParent) {
        // attachToParent true with a null parent would fail here, since addView is called on
        // parent directly.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentProBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run from closeBtn to viewPager; each one overwrites id before searching, so a
      // break always carries the ID that failed.
      missingId: {
        id = R.id.closeBtn;
        ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
          break missingId;
        }

        id = R.id.layProMain;
        ConstraintLayout layProMain = ViewBindings.findChildViewById(rootView, id);
        if (layProMain == null) {
          break missingId;
        }

        id = R.id.line1;
        View line1 = ViewBindings.findChildViewById(rootView, id);
        if (line1 == null) {
          break missingId;
        }

        id = R.id.originalPriceTv;
        MaterialTextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
        if (originalPriceTv == null) {
          break missingId;
        }

        id = R.id.privacyPolicy;
        MaterialTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (privacyPolicy == null) {
          break missingId;
        }

        id = R.id.purchaseContainer;
        ConstraintLayout purchaseContainer = ViewBindings.findChildViewById(rootView, id);
        if (purchaseContainer == null) {
          break missingId;
        }

        id = R.id.salePrice;
        MaterialTextView salePrice = ViewBindings.findChildViewById(rootView, id);
        if (salePrice == null) {
          break missingId;
        }

        id = R.id.termOfUse;
        MaterialTextView termOfUse = ViewBindings.findChildViewById(rootView, id);
        if (termOfUse == null) {
          break missingId;
        }

        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
          break missingId;
        }

        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentProBinding((FrameLayout) rootView, closeBtn, layProMain, line1,
            originalPriceTv, privacyPolicy, purchaseContainer, salePrice, termOfUse, view4,
            viewPager);
      }
      // Example: if both salePrice and viewPager are missing, the salePrice lookup breaks first,
      // so only salePrice is named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
