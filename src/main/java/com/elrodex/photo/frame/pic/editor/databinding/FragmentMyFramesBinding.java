/*
 * Gives typed access to the fragment_my_frames layout: a ConstraintLayout root with a plain View,
 * a ViewPager2 and a RecyclerView as required children. bind looks them up in the order border,
 * categoriesItemVPager, categoriesRv, and the first missing one ends the call with a
 * NullPointerException that names its ID. Both inflate overloads delegate to bind once the tree is
 * built.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FragmentMyFramesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so a child of any view class with this ID satisfies bind.
     */
    @NonNull
    public final View border;

    /**
     * Paging container found by ID; bind fails if no child with this ID exists.
     */
    @NonNull
    public final ViewPager2 categoriesItemVPager;

    @NonNull
    public final RecyclerView categoriesRv;

    /**
     * Assigns the views as passed; it runs no checks of its own.
     */
    public FragmentMyFramesBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull View border,
                                    @NonNull ViewPager2 categoriesItemVPager,
                                    @NonNull RecyclerView categoriesRv) {
        this.rootView = rootView;
        this.border = border;
        this.categoriesItemVPager = categoriesItemVPager;
        this.categoriesRv = categoriesRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentMyFramesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyFramesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent gives layout params only; attaching happens below and needs parent non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_my_frames, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentMyFramesBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The first lookup that fails decides which ID the exception names, so with both border
        // and categoriesRv absent the message names border.
        id = R.id.border;
        View border = ViewBindings.findChildViewById(rootView, id);
        if (border == null) {
          break missingId;
        }

        id = R.id.categoriesItemVPager;
        ViewPager2 categoriesItemVPager = ViewBindings.findChildViewById(rootView, id);
        if (categoriesItemVPager == null) {
          break missingId;
        }

        id = R.id.categoriesRv;
        RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
        if (categoriesRv == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentMyFramesBinding((ConstraintLayout) rootView, border,
            categoriesItemVPager, categoriesRv);
      }
      // id holds whichever ID was assigned just before the break.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
