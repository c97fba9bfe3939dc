package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elrodex.love.photoframes.R;

public final class BottomViewControlsNewBinding {
  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView tickBtn;

  public BottomViewControlsNewBinding(@NonNull RecyclerView categoryRecycler,
      @NonNull ImageView closeBtn, @NonNull ImageView tickBtn) {
    this.categoryRecycler = categoryRecycler;
    this.closeBtn = closeBtn;
    this.tickBtn = tickBtn;
  }

  /**
   * Looks up the three children in a fixed order and throws a NullPointerException naming the
   * first id not found.
   */
  @NonNull
  public static BottomViewControlsNewBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; the cast fails early otherwise.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    // A break leaves this block past the return, so control reaches the throw only when a lookup
    // failed.
    missingId: {
      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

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

      return new BottomViewControlsNewBinding(categoryRecycler, closeBtn, tickBtn);
    }
    // At this point id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
