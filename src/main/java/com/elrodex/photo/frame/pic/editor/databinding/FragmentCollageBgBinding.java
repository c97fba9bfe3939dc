/*
 * Binds the fragment_collage_bg layout's two RecyclerViews by id. inflate builds the layout and
 * calls bind, which checks the category list first, then the items list. A missing list raises a
 * NullPointerException with its resource name. The root must be a ConstraintLayout, checked by a
 * cast only after both lookups succeed.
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

public final class FragmentCollageBgBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up before frameItemsRecycler, so if both are absent this one is the id named in the
   * error.
   */
  @NonNull
  public final RecyclerView frameCategoryRecycler;

  @NonNull
  public final RecyclerView frameItemsRecycler;

  public FragmentCollageBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView frameCategoryRecycler, @NonNull RecyclerView frameItemsRecycler) {
    this.rootView = rootView;
    this.frameCategoryRecycler = frameCategoryRecycler;
    this.frameItemsRecycler = frameItemsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent; the root gets no LayoutParams from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout's own view. Attachment, when requested,
    // needs a non-null parent below.
    View root = inflater.inflate(R.layout.fragment_collage_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageBgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the missing view's id.
    missingId: {
      id = R.id.frameCategoryRecycler;
      RecyclerView frameCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frameCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.frameItemsRecycler;
      RecyclerView frameItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frameItemsRecycler == null) {
        break missingId;
      }

      // Reached only when both lists exist. The ConstraintLayout cast happens at this point.
      return new FragmentCollageBgBinding((ConstraintLayout) rootView, frameCategoryRecycler,
          frameItemsRecycler);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
