/*
 * Gives typed access to the new_font_fragment layout: a ConstraintLayout root holding one
 * RecyclerView. Both inflate overloads build the tree and pass it to bind, which finds the list by
 * ID or throws a NullPointerException naming that ID.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class NewFontFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;


    /**
     * The only required child, found by the ID fontRecyclerView.
     */
    @NonNull
    public final RecyclerView fontRecyclerView;

    public NewFontFragmentBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView fontRecyclerView) {
        this.rootView = rootView;
        this.fontRecyclerView = fontRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NewFontFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root has no container layout params and stays unattached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFontFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false; the view is added to parent below only when attachToParent is
      // true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.new_font_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NewFontFragmentBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.fontRecyclerView;
        RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (fontRecyclerView == null) {
          // Leaves the block with id still set to R.id.fontRecyclerView.
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new NewFontFragmentBinding((ConstraintLayout) rootView, fontRecyclerView);
      }
      // getResourceName gives the readable name that the exception message reports.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
