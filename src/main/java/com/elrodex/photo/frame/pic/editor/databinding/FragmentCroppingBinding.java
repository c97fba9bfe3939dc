/*
 * Binds the fragment_cropping layout: a LinearLayout root with a crop RecyclerView and an included
 * bottom-controls view. The include is wrapped in a BottomControlsNewBinding, so its close and
 * tick buttons are reached as mIncluded.closeBtn and mIncluded.tickBtn. bind fails with a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FragmentCroppingBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cropRecycler;

  /**
   * A nested binding that exposes the close and tick buttons.
   */
  @NonNull
  public final BottomControlsNewBinding mIncluded;

  public FragmentCroppingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cropRecycler, @NonNull BottomControlsNewBinding mIncluded) {
    this.rootView = rootView;
    this.cropRecycler = cropRecycler;
    this.mIncluded = mIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the LinearLayout itself, as the cast in bind requires.
    View root = inflater.inflate(R.layout.fragment_cropping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCroppingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropRecycler;
      RecyclerView cropRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cropRecycler == null) {
        break missingId;
      }

      id = R.id.mIncluded;
      View mIncluded = ViewBindings.findChildViewById(rootView, id);
      if (mIncluded == null) {
        break missingId;
      }
      // BottomControlsNewBinding.bind runs its own lookups on the included view. Those only start
      // once the include itself has been found.
      BottomControlsNewBinding binding_mIncluded = BottomControlsNewBinding.bind(mIncluded);

      // Casting the root to LinearLayout happens last, after both lookups.
      return new FragmentCroppingBinding((LinearLayout) rootView, cropRecycler, binding_mIncluded);
    }
    // Reports the id of whichever view, the list or the include, was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
