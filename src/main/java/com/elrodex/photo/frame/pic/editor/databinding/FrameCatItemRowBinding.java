/*
 * Gives typed access to the frame_cat_item_row layout: a ConstraintLayout root holding one
 * ImageFilterView. Both inflate overloads build the tree and pass it to bind, which finds the
 * image by ID or throws a NullPointerException naming that ID.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FrameCatItemRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ImageFilterView from the ConstraintLayout utils package, found by the ID thumbIv.
     */
    @NonNull
    public final ImageFilterView thumbIv;

    /**
     * Stores both views as given, with no checks of its own.
     */
    public FrameCatItemRowBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageFilterView thumbIv) {
        this.rootView = rootView;
        this.thumbIv = thumbIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FrameCatItemRowBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no container layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameCatItemRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent supplies layout params only; the view is attached below only when attachToParent is
      // true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.frame_cat_item_row, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FrameCatItemRowBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.thumbIv;
        ImageFilterView thumbIv = ViewBindings.findChildViewById(rootView, id);
        if (thumbIv == null) {
          // Leaves the block with id set to R.id.thumbIv for the message below.
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FrameCatItemRowBinding((ConstraintLayout) rootView, thumbIv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the resource name that getResourceName resolves from id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
