/*
 * Binds the bottom_controls_new layout's two image buttons by id. bind requires both and throws a
 * NullPointerException naming whichever is missing first. FragmentCroppingBinding reaches this
 * binding through its included view.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.love.photoframes.R;

/**
 * Holds the close and tick buttons of the bottom controls.
 */
public final class BottomControlsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView tickBtn;

  /**
   * The third parameter, named view, is stored as tickBtn. Callers pass the tick image in that
   * position.
   */
  public BottomControlsNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tickBtn = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomControlsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomControlsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own ConstraintLayout; the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.bottom_controls_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomControlsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML id is close_btn while the field is closeBtn. BottomViewControlsNewBinding looks up
      // the same id.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tickBtn;
      ImageView tickBtn = ViewBindings.findChildViewById(rootView, id);
      if (tickBtn == null) {
        break missingId;
      }

      // Both views were found. The root is cast now, so a root of another type throws a
      // ClassCastException here.
      return new BottomControlsNewBinding((ConstraintLayout) rootView, closeBtn, tickBtn);
    }
    // Resolves the failing id, close_btn or tickBtn, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
