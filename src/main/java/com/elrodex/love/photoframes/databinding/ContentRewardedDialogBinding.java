/*
 * Binds the rewarded-offer dialog layout: a card root holding an animation, title and description
 * texts, a cover image, a yes button, a top cancel icon and a go-pro button area. inflate builds
 * the view tree and hands it to bind. bind looks up each required child by id and packs the seven
 * children plus the root into one holder of final fields. Callers then read those fields instead
 * of searching the tree themselves.
 */
package com.elrodex.love.photoframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.love.photoframes.R;
import com.google.android.material.card.MaterialCardView;

public final class ContentRewardedDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView cancelTopBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView frameCover;

  @NonNull
  public final ConstraintLayout layBtnGoPro;

  @NonNull
  public final TextView titleTv;

  private ContentRewardedDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView animView, @NonNull TextView btnYes,
      @NonNull ImageView cancelTopBtn, @NonNull TextView descriptionTv,
      @NonNull ImageView frameCover, @NonNull ConstraintLayout layBtnGoPro,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnYes = btnYes;
    this.cancelTopBtn = cancelTopBtn;
    this.descriptionTv = descriptionTv;
    this.frameCover = frameCover;
    this.layBtnGoPro = layBtnGoPro;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRewardedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to it without adding the view; attaching is then done by hand below. If attachToParent is
    // true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_rewarded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRewardedDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so on a break it names the first missing child in
    // lookup order: with both animView and titleTv absent, the message names animView because the
    // block is left before titleTv is tried.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cancelTopBtn;
      ImageView cancelTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTopBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.frameCover;
      ImageView frameCover = ViewBindings.findChildViewById(rootView, id);
      if (frameCover == null) {
        break missingId;
      }

      id = R.id.layBtnGoPro;
      ConstraintLayout layBtnGoPro = ViewBindings.findChildViewById(rootView, id);
      if (layBtnGoPro == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root itself must be a MaterialCardView or
      // this cast throws ClassCastException.
      return new ContentRewardedDialogBinding((MaterialCardView) rootView, animView, btnYes,
          cancelTopBtn, descriptionTv, frameCover, layBtnGoPro, titleTv);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
