/*
 * Gives typed access to the layout_state_view layout: three TextViews, loadFailed, noInternet and
 * noResponse, and an inner ConstraintLayout, mainLayoutState. Both inflate methods end in bind,
 * which looks up the four children in order. It then passes them to the private constructor, or
 * throws naming the first one absent.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class LayoutStateViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loadFailed;

  /**
   * Found by id among the root's children, so it is a ConstraintLayout inside rootView and
   * separate from it, even though both share the type.
   */
  @NonNull
  public final ConstraintLayout mainLayoutState;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final TextView noResponse;

  private LayoutStateViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadFailed,
      @NonNull ConstraintLayout mainLayoutState, @NonNull TextView noInternet,
      @NonNull TextView noResponse) {
    this.rootView = rootView;
    this.loadFailed = loadFailed;
    this.mainLayoutState = mainLayoutState;
    this.noInternet = noInternet;
    this.noResponse = noResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout's own root; attaching, if
    // asked, happens after and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it at the failing view's id. With
    // loadFailed present and mainLayoutState absent, the message names mainLayoutState.
    missingId: {
      id = R.id.loadFailed;
      TextView loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {
        break missingId;
      }

      id = R.id.mainLayoutState;
      ConstraintLayout mainLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutState == null) {
        break missingId;
      }

      id = R.id.noInternet;
      TextView noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.noResponse;
      TextView noResponse = ViewBindings.findChildViewById(rootView, id);
      if (noResponse == null) {
        break missingId;
      }

      return new LayoutStateViewBinding((ConstraintLayout) rootView, loadFailed, mainLayoutState,
          noInternet, noResponse);
    }
    // Only reached by a break; the int id becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
