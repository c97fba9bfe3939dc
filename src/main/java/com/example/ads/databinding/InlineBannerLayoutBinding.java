package com.example.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrodex.love.photoframes.R;

/**
 * View references for the inline banner ad layout: an ad container and the shimmer view beside it.
 */
public final class InlineBannerLayoutBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  public InlineBannerLayoutBinding(@NonNull FrameLayout adContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.adContainer = adContainer;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static InlineBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in declaration order; the labeled block exits at the first missing one,
    // leaving its ID in id.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new InlineBannerLayoutBinding(adContainer, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException naming the resource, so no binding is
    // ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
