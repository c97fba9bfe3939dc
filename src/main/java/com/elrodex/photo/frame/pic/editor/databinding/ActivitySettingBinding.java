/*
 * Gives typed access to the activity_setting layout: a back icon, a button, three text views, two
 * constraint containers and a RecyclerView. inflate builds the layout and forwards its root to
 * bind. bind checks eight ids in declaration order and returns either a fully filled binding or a
 * NullPointerException naming the first id it could not find. No included layouts are involved, so
 * every field is a plain view.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Despite its flag-like name, this field holds a MaterialButton, not a boolean.
   */
  @NonNull
  public final MaterialButton isPro;

  @NonNull
  public final MaterialTextView privacyView;

  @NonNull
  public final MaterialTextView rateView;

  @NonNull
  public final ConstraintLayout removeAdsView;

  @NonNull
  public final ConstraintLayout rv;

  @NonNull
  public final RecyclerView rvAnimatedFrames;

  @NonNull
  public final MaterialTextView shareView;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull MaterialButton isPro, @NonNull MaterialTextView privacyView,
      @NonNull MaterialTextView rateView, @NonNull ConstraintLayout removeAdsView,
      @NonNull ConstraintLayout rv, @NonNull RecyclerView rvAnimatedFrames,
      @NonNull MaterialTextView shareView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.isPro = isPro;
    this.privacyView = privacyView;
    this.rateView = rateView;
    this.removeAdsView = removeAdsView;
    this.rv = rv;
    this.rvAnimatedFrames = rvAnimatedFrames;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. Add getRoot() to a container yourself if it must
    // be shown inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is always the layout's own root. bind later casts
    // that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. That order is what lets the code after the block report
    // the correct name.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.isPro;
      MaterialButton isPro = ViewBindings.findChildViewById(rootView, id);
      if (isPro == null) {
        break missingId;
      }

      id = R.id.privacyView;
      MaterialTextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.rateView;
      MaterialTextView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.removeAdsView;
      ConstraintLayout removeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsView == null) {
        break missingId;
      }

      id = R.id.rv;
      ConstraintLayout rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvAnimatedFrames;
      RecyclerView rvAnimatedFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimatedFrames == null) {
        break missingId;
      }

      id = R.id.shareView;
      MaterialTextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as privacyView and rateView, would still compile but bind the wrong widgets.
      return new ActivitySettingBinding((ConstraintLayout) rootView, backIcon, isPro, privacyView,
          rateView, removeAdsView, rv, rvAnimatedFrames, shareView);
    }
    // Reached only through a break. The resource name of the unresolved id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
