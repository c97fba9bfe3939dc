/*
 * Gives typed access to the fragment_pip_frame_selection layout, whose root is a
 * NestedScrollableHost instead of a ConstraintLayout. bind finds the one required RecyclerView by
 * ID and casts the root to that host type; both inflate overloads end in bind.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.frame.pic.editor.utils.NestedScrollableHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FragmentPipFrameSelectionBinding implements ViewBinding {

    /**
     * Typed as the app's NestedScrollableHost; bind casts the inflated root to it.
     */
    @NonNull
    public final NestedScrollableHost rootView;

    /**
     * Found through the ID categories_itemRv.
     */
    @NonNull
    public final RecyclerView categoriesItemRv;

    public FragmentPipFrameSelectionBinding(@NonNull NestedScrollableHost rootView,
                                             @NonNull RecyclerView categoriesItemRv) {
        this.rootView = rootView;
        this.categoriesItemRv = categoriesItemRv;
    }

    /**
     * The return type is narrowed from View to NestedScrollableHost, so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollableHost getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentPipFrameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPipFrameSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false; the view is attached by hand below only when attachToParent is
      // true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_pip_frame_selection, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentPipFrameSelectionBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.categories_itemRv;
        RecyclerView categoriesItemRv = ViewBindings.findChildViewById(rootView, id);
        if (categoriesItemRv == null) {
          break missingId;
        }

        // Throws ClassCastException if the layout's root is not a NestedScrollableHost.
        return new FragmentPipFrameSelectionBinding((NestedScrollableHost) rootView,
            categoriesItemRv);
      }
      // Only the categories_itemRv lookup can break to here, so the message always names that ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
