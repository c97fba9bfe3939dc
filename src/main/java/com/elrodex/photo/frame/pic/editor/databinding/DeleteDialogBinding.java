/*
 * Gives typed access to the two buttons of the delete_dialog layout, btnYes and noThanksBtn, under
 * a ConstraintLayout root. The inflate methods build the tree and call bind, which finds both
 * buttons and passes them to the private constructor.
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
import com.elrodex.love.photoframes.R;
import com.google.android.material.button.MaterialButton;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialButton noThanksBtn;

  private DeleteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnYes,
      @NonNull MaterialButton noThanksBtn) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.noThanksBtn = noThanksBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sizes the root's layout parameters; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // btnYes is checked first, so when both buttons are absent the exception names btnYes. id is
    // set before each lookup, so a break carries the right id.
    missingId: {
      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.noThanksBtn;
      MaterialButton noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException here.
      return new DeleteDialogBinding((ConstraintLayout) rootView, btnYes, noThanksBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
