/*
 * Gives typed access to the fragment_stickers layout: a ConstraintLayout root, an included
 * controls layout wrapped in BottomViewControlsNewBinding, a RecyclerView and another
 * ConstraintLayout. bind looks up mIncluded, stickerChildRecycler and stickerPackLayout in that
 * order and builds the instance only when all three are found. The first missing one ends bind
 * with a NullPointerException naming its ID. Both inflate overloads delegate to bind.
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

public final class FragmentStickersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;


    /**
     * Binding for the included controls layout; bind builds it from the included root it finds by
     * the ID mIncluded.
     */
    @NonNull
    public final BottomViewControlsNewBinding mIncluded;

    /**
     * RecyclerView found by the ID stickerChildRecycler.
     */
    @NonNull
    public final RecyclerView stickerChildRecycler;

    /**
     * ConstraintLayout found by the ID stickerPackLayout.
     */
    @NonNull
    public final ConstraintLayout stickerPackLayout;

    /**
     * Assigns the arguments as given, with no lookups or null checks of its own.
     */
    public FragmentStickersBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull BottomViewControlsNewBinding mIncluded,
                                    @NonNull RecyclerView stickerChildRecycler,
                                    @NonNull ConstraintLayout stickerPackLayout) {
        this.rootView = rootView;
        this.mIncluded = mIncluded;
        this.stickerChildRecycler = stickerChildRecycler;
        this.stickerPackLayout = stickerPackLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params; the view is attached below only when attachToParent is
      // true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_stickers, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentStickersBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.mIncluded;
        View mIncluded = ViewBindings.findChildViewById(rootView, id);
        if (mIncluded == null) {
          break missingId;
        }
        // Created as soon as the include is found, so it exists even if a later lookup fails and
        // the method throws.
        BottomViewControlsNewBinding binding_mIncluded = BottomViewControlsNewBinding.bind(mIncluded);

        id = R.id.stickerChildRecycler;
        RecyclerView stickerChildRecycler = ViewBindings.findChildViewById(rootView, id);
        if (stickerChildRecycler == null) {
          break missingId;
        }

        id = R.id.stickerPackLayout;
        ConstraintLayout stickerPackLayout = ViewBindings.findChildViewById(rootView, id);
        if (stickerPackLayout == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentStickersBinding((ConstraintLayout) rootView, binding_mIncluded,
            stickerChildRecycler, stickerPackLayout);
      }
      // Example: if stickerPackLayout is missing, the two earlier lookups pass and the message
      // names stickerPackLayout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
