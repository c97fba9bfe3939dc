/*
 * Binds the watermark dialog layout: a constraint-layout root with a top cancel icon, a go-pro
 * button area and a title text. inflate builds the tree and forwards it to bind. bind resolves
 * each child beneath the root in turn. It either returns the four views as public final fields or
 * throws a NullPointerException carrying the resource name of the first id it did not find.
 */
package com.elrodex.love.photoframes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class ContentWatermarkDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelTopBtn;

  @NonNull
  public final ConstraintLayout layBtnGoPro;

  @NonNull
  public final TextView titleTv;

  private ContentWatermarkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelTopBtn, @NonNull ConstraintLayout layBtnGoPro,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTopBtn = cancelTopBtn;
    this.layBtnGoPro = layBtnGoPro;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only shapes the root's layout params; the explicit addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.content_watermark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWatermarkDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the error: if layBtnGoPro and titleTv are both missing, the message
    // names layBtnGoPro, because the break happens before titleTv is tried.
    missingId: {
      id = R.id.cancelTopBtn;
      ImageView cancelTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTopBtn == null) {
        break missingId;
      }

      id = R.id.layBtnGoPro;
      ConstraintLayout layBtnGoPro = ViewBindings.findChildViewById(rootView, id);
      if (layBtnGoPro == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ContentWatermarkDialogBinding((ConstraintLayout) rootView, cancelTopBtn,
          layBtnGoPro, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
