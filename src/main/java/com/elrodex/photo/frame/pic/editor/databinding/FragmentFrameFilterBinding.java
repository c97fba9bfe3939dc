/*
 * Gives typed access to the views of the fragment_frame_filter layout without manual findViewById
 * calls. Both inflate overloads build the view tree and hand its root to bind, which looks up each
 * required child by ID in a fixed order, wraps the included controls view in its own binding, then
 * builds the instance. If any lookup comes back null, bind jumps to one throw that names the
 * missing ID. After construction an instance holds only these final view references and has no
 * other state.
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

public final class FragmentFrameFilterBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView filterRecycler;

    /**
     * Binding object for the included controls layout, not a raw View; bind creates it from the
     * included root it finds.
     */
    @NonNull
    public final BottomViewControlsNewBinding mIncluded;

    @NonNull
    public final ConstraintLayout filterLayout;

    public FragmentFrameFilterBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout llMain,
                                            @NonNull RecyclerView filterRecycler,
                                            @NonNull BottomViewControlsNewBinding mIncluded,
                                            @NonNull ConstraintLayout filterLayout) {
        this.filterLayout = filterLayout;
        this.rootView = rootView;
        this.filterRecycler = filterRecycler;
        this.mIncluded = mIncluded;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentFrameFilterBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root gets no layout params from any
      // container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFrameFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent while attachToRoot is false lets the inflater build layout params from the
      // parent without adding the view; any attaching is done by hand below.
      View root = inflater.inflate(R.layout.fragment_frame_filter, parent, false);
      if (attachToParent) {
        // Reached only when attachToParent is true, and parent must then be non-null because
        // addView is called on it directly.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentFrameFilterBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets every failed lookup jump to the throw below; id is set before each
      // lookup, so it holds the ID that failed.
      missingId: {
        id = R.id.llMain;
        ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
        if (llMain == null) {
          break missingId;
        }

        id = R.id.filterRecycler;
        RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
        if (filterRecycler == null) {
          break missingId;
        }

        id = R.id.mIncluded;
        View mIncluded = ViewBindings.findChildViewById(rootView, id);
        if (mIncluded == null) {
          break missingId;
        }
        // Created before filterLayout is looked up, so the included binding is built even when
        // that later lookup fails.
        BottomViewControlsNewBinding binding_mIncluded = BottomViewControlsNewBinding.bind(mIncluded);

        id = R.id.filterLayout;
        ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
        if (filterLayout == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentFrameFilterBinding((ConstraintLayout) rootView, llMain, filterRecycler,
            binding_mIncluded, filterLayout);
      }
      // Example: if filterRecycler is absent, the break happens with id equal to
      // R.id.filterRecycler, so the message names that entry; only the first missing view in
      // lookup order is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
