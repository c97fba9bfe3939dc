/*
 * Binds the list dialog layout's views to typed fields: three Compose hosts and a constraint
 * layout for the no-images state. inflate builds the view tree from the layout resource and passes
 * it to bind. bind looks up each child by ID and either returns a binding holding all four plus
 * the root, or throws with the name of the first missing ID.
 */
package com.project.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FragmentItemListDialogListDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView folderView;

    @NonNull
    public final ConstraintLayout lyNoImages;

    @NonNull
    public final ComposeView mainView;

    @NonNull
    public final ComposeView toolbar;

    public FragmentItemListDialogListDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView folderView, @NonNull ConstraintLayout lyNoImages,
            @NonNull ComposeView mainView, @NonNull ComposeView toolbar) {
        this.rootView = rootView;
        this.folderView = folderView;
        this.lyNoImages = lyNoImages;
        this.mainView = mainView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and attaches nothing.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches here, so the returned view is the layout root. If attachToParent
      // is true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentItemListDialogListDialogBinding bind(@NonNull View rootView) {
      int id;
      // A failed lookup breaks out with id set to the missing view, so the throw below can name
      // it. Lookups run in order: folderView, lyNoImages, mainView, toolbar.
      missingId: {
        id = R.id.folderView;
        ComposeView folderView = ViewBindings.findChildViewById(rootView, id);
        if (folderView == null) {
          break missingId;
        }

        id = R.id.lyNoImages;
        ConstraintLayout lyNoImages = ViewBindings.findChildViewById(rootView, id);
        if (lyNoImages == null) {
          break missingId;
        }

        id = R.id.mainView;
        ComposeView mainView = ViewBindings.findChildViewById(rootView, id);
        if (mainView == null) {
          break missingId;
        }

        id = R.id.toolbar;
        ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException
        // follows.
        return new FragmentItemListDialogListDialogBinding((ConstraintLayout) rootView, folderView,
            lyNoImages, mainView, toolbar);
      }
      // This is reached only by a break out of the block. It converts the numeric ID to its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
