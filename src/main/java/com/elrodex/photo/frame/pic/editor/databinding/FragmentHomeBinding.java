/*
 * Gives typed access to the fragment_home layout: a ConstraintLayout root and one RecyclerView
 * child. Both inflate overloads end in bind, which throws a NullPointerException naming the ID if
 * that child is missing.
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

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;


    /**
     * The only required child; bind fails when no view under the root carries this ID.
     */
    @NonNull
    public final RecyclerView frameCatRv;

    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView frameCatRv) {
        this.rootView = rootView;
        this.frameCatRv = frameCatRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params here; the view is attached below only when
      // attachToParent is true, and that case needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_home, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.frameCatRv;
        RecyclerView frameCatRv = ViewBindings.findChildViewById(rootView, id);
        if (frameCatRv == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentHomeBinding((ConstraintLayout) rootView, frameCatRv);
      }
      // Reached only through the break above, so id is R.id.frameCatRv; getResourceName turns it
      // into the readable resource name used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
