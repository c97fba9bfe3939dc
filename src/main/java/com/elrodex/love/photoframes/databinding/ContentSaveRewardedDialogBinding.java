/*
 * Binds the save-offer dialog layout, whose constraint-layout root holds a top cancel icon and two
 * buttons, skip and watermark. Either inflate overload creates the tree and passes it to bind.
 * bind fetches the three children by id from below the root and returns them as final fields, or
 * throws naming the first id it could not find.
 */
package com.elrodex.love.photoframes.databinding;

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
import com.google.android.material.button.MaterialButton;

public final class ContentSaveRewardedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelTopBtn;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final MaterialButton watermark;

  private ContentSaveRewardedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelTopBtn, @NonNull MaterialButton skip,
      @NonNull MaterialButton watermark) {
    this.rootView = rootView;
    this.cancelTopBtn = cancelTopBtn;
    this.skip = skip;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSaveRewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSaveRewardedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_save_rewarded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSaveRewardedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancelTopBtn, then skip, then watermark; a missing one breaks out with id still
    // set to it, and the later lookups are skipped.
    missingId: {
      id = R.id.cancelTopBtn;
      ImageView cancelTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTopBtn == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.watermark;
      MaterialButton watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ContentSaveRewardedDialogBinding((ConstraintLayout) rootView, cancelTopBtn, skip,
          watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
