/*
 * Binds the discard-changes dialog layout: a constraint-layout root holding a banner container, an
 * included banner layout, a top cancel icon, and discard and save-changes buttons. inflate creates
 * the tree and hands it to bind, which resolves each child by id under the root. The included
 * banner is not kept as a view but wrapped in its own InlineBannerLayoutBinding, so its inner
 * views are reached through the bannerLayout field. Any missing child makes bind throw with that
 * child's resource name.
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
import com.example.ads.databinding.InlineBannerLayoutBinding;
import com.google.android.material.button.MaterialButton;

public final class EditorDiscardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Holds the binding for the included banner, not the banner view itself.
   */
  @NonNull
  public final InlineBannerLayoutBinding bannerLayout;

  @NonNull
  public final ImageView cancelTopBtn;

  @NonNull
  public final MaterialButton discard;

  @NonNull
  public final MaterialButton saveChanges;

  private EditorDiscardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull InlineBannerLayoutBinding bannerLayout,
      @NonNull ImageView cancelTopBtn, @NonNull MaterialButton discard,
      @NonNull MaterialButton saveChanges) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.cancelTopBtn = cancelTopBtn;
    this.discard = discard;
    this.saveChanges = saveChanges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorDiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorDiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while attaching stays
    // under attachToParent; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.editor_discard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorDiscardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      // The included layout is found as a plain View and only then wrapped; a null here breaks out
      // before InlineBannerLayoutBinding.bind is ever called.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      InlineBannerLayoutBinding binding_bannerLayout = InlineBannerLayoutBinding.bind(bannerLayout);

      id = R.id.cancelTopBtn;
      ImageView cancelTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTopBtn == null) {
        break missingId;
      }

      id = R.id.discard;
      MaterialButton discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.saveChanges;
      MaterialButton saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      // Reached only with all five children found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new EditorDiscardDialogBinding((ConstraintLayout) rootView, bannerContainer,
          binding_bannerLayout, cancelTopBtn, discard, saveChanges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
