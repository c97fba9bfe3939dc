/*
 * Binds the cross-promo row layout, whose root card holds one required image view. inflate turns
 * the layout resource into views and hands them to bind. bind looks up the image by ID and, if it
 * is absent, fails with that ID's resource name.
 */
package com.example.ads.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

/**
 * Holds the card root and its ad image view.
 */
public final class CrosspromoIconsRowItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView adIv;

  public CrosspromoIconsRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView adIv) {
    this.rootView = rootView;
    this.adIv = adIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrosspromoIconsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrosspromoIconsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.crosspromo_icons_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrosspromoIconsRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adIv;
      AppCompatImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a MaterialCardView throws
      // ClassCastException here.
      return new CrosspromoIconsRowItemBinding((MaterialCardView) rootView, adIv);
    }
    // Reached only through the break above, so id is the image view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
