/*
 * Binds the recycler_view_item layout to typed fields: inflate builds the layout and passes its
 * root to bind, which looks up the collage icon view and throws when it is absent; getRoot returns
 * the root held at construction.
 */
package com.lannoro.premium.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewCollageIcon;

  private RecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewCollageIcon) {
    this.rootView = rootView;
    this.imageViewCollageIcon = imageViewCollageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; with attachToParent true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.imageViewCollageIcon;
      ShapeableImageView imageViewCollageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollageIcon == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a ConstraintLayout.
      return new RecyclerViewItemBinding((ConstraintLayout) rootView, imageViewCollageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
