/*
 * Gives typed access to the fragment_text layout: a ConstraintLayout root with seven required
 * children, namely two AppCompatImageViews, an EditText, a RecyclerView, a ConstraintLayout, a
 * StickerView and a plain View. bind searches for them by ID in a fixed order and builds the
 * instance only when every lookup succeeds. The first missing child ends bind with a
 * NullPointerException naming its ID. Both inflate overloads build the tree and then call bind.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FragmentTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;


    /**
     * AppCompatImageView found by the ID cross.
     */
    @NonNull
    public final AppCompatImageView cross;

    /**
     * AppCompatImageView found by the ID done; its type differs from the TextView field of the
     * same name in MyTextColorFragmentBinding.
     */
    @NonNull
    public final AppCompatImageView done;

    /**
     * EditText found by the ID edText.
     */
    @NonNull
    public final EditText edText;

    /**
     * RecyclerView found by the ID frameItemsRecycler.
     */
    @NonNull
    public final RecyclerView frameItemsRecycler;

    /**
     * ConstraintLayout found by the ID mainBitmap.
     */
    @NonNull
    public final ConstraintLayout mainBitmap;

    /**
     * View class from the com.xiaopo.flying.sticker library, found by the ID stickerView.
     */
    @NonNull
    public final StickerView stickerView;

    /**
     * Plain View, so any view class with the ID views satisfies bind.
     */
    @NonNull
    public final View views;

    /**
     * cross and done share a type and come first in the argument list, so swapping them compiles
     * but binds the wrong views; the order must match the call in bind.
     */
    public FragmentTextBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView cross,
                                @NonNull AppCompatImageView done, @NonNull EditText edText,
                                @NonNull RecyclerView frameItemsRecycler,
                                @NonNull ConstraintLayout mainBitmap,
                                @NonNull StickerView stickerView, @NonNull View views) {
        this.rootView = rootView;
        this.cross = cross;
        this.done = done;
        this.edText = edText;
        this.frameItemsRecycler = frameItemsRecycler;
        this.mainBitmap = mainBitmap;
        this.stickerView = stickerView;
        this.views = views;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false; the view is added to parent below only when attachToParent is
      // true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_text, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentTextBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Lookup order is cross, done, edText, frameItemsRecycler, mainBitmap, stickerView, views;
        // each step sets id first, so a break reports the step that failed.
        id = R.id.cross;
        AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
        if (cross == null) {
          break missingId;
        }

        id = R.id.done;
        AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
        if (done == null) {
          break missingId;
        }

        id = R.id.edText;
        EditText edText = ViewBindings.findChildViewById(rootView, id);
        if (edText == null) {
          break missingId;
        }

        id = R.id.frameItemsRecycler;
        RecyclerView frameItemsRecycler = ViewBindings.findChildViewById(rootView, id);
        if (frameItemsRecycler == null) {
          break missingId;
        }

        id = R.id.mainBitmap;
        ConstraintLayout mainBitmap = ViewBindings.findChildViewById(rootView, id);
        if (mainBitmap == null) {
          break missingId;
        }

        id = R.id.stickerView;
        StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
        if (stickerView == null) {
          break missingId;
        }

        id = R.id.views;
        View views = ViewBindings.findChildViewById(rootView, id);
        if (views == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentTextBinding((ConstraintLayout) rootView, cross, done, edText,
            frameItemsRecycler, mainBitmap, stickerView, views);
      }
      // Example: if both edText and views are missing, edText is looked up first and is the only
      // ID named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
