/*
 * Binds the fragment_dual_frame_selection layout's single RecyclerView, found under the id
 * categories_itemRv. bind throws a NullPointerException with that id's resource name if the list
 * is absent, and otherwise casts the root to ConstraintLayout.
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

public final class FragmentDualFrameSelectionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored as categoriesItemRv but found under categories_itemRv; FragmentFeatureScreenBinding
   * uses the same id.
   */
  @NonNull
  public final RecyclerView categoriesItemRv;

  public FragmentDualFrameSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesItemRv) {
    this.rootView = rootView;
    this.categoriesItemRv = categoriesItemRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDualFrameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDualFrameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_dual_frame_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDualFrameSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories_itemRv;
      RecyclerView categoriesItemRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesItemRv == null) {
        break missingId;
      }

      return new FragmentDualFrameSelectionBinding((ConstraintLayout) rootView, categoriesItemRv);
    }
    // With only one lookup, a break here always names categories_itemRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
