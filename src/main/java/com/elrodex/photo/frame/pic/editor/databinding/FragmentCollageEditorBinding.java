/*
 * Gives typed access to the fragment_collage_editor layout: a back icon, the app's CropImageView,
 * a dismiss container, a next/done image, a crop RecyclerView and three controls for flipping
 * horizontally, flipping vertically and replacing. Each control is an image, a LinearLayout and a
 * text. inflate builds the layout and forwards the root to bind. bind looks up the fourteen
 * children in declaration order and throws a NullPointerException naming the first missing id.
 * Otherwise it returns a binding whose final fields never change afterwards.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.frame.pic.editor.tools.cropping.CropImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class FragmentCollageEditorBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * The app's CropImageView. If the layout puts another view class under this id, the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ConstraintLayout dismissView;

  @NonNull
  public final ImageView flipHorizontalImage;

  /**
   * Each flip or replace control is three views: an image, the LinearLayout that holds them and a
   * text. Only the LinearLayout is the natural click target; styling may need all three.
   */
  @NonNull
  public final LinearLayout flipHorizontalL;

  @NonNull
  public final TextView flipHorizontalTv;

  @NonNull
  public final ImageView flipVerticalImage;

  @NonNull
  public final LinearLayout flipVerticalL;

  @NonNull
  public final TextView flipVerticalTv;

  @NonNull
  public final ImageView nextDone;

  @NonNull
  public final LinearLayout replace;

  @NonNull
  public final ImageView replaceImage;

  @NonNull
  public final TextView replaceTv;

  @NonNull
  public final RecyclerView rvCrop;

  /**
   * Fifteen references in fixed order. Several neighbours share a type, such as the three
   * TextViews, so a swapped argument would compile unnoticed.
   */
  public FragmentCollageEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull CropImageView cropImageView,
      @NonNull ConstraintLayout dismissView, @NonNull ImageView flipHorizontalImage,
      @NonNull LinearLayout flipHorizontalL, @NonNull TextView flipHorizontalTv,
      @NonNull ImageView flipVerticalImage, @NonNull LinearLayout flipVerticalL,
      @NonNull TextView flipVerticalTv, @NonNull ImageView nextDone,
      @NonNull LinearLayout replace, @NonNull ImageView replaceImage, @NonNull TextView replaceTv,
      @NonNull RecyclerView rvCrop) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cropImageView = cropImageView;
    this.dismissView = dismissView;
    this.flipHorizontalImage = flipHorizontalImage;
    this.flipHorizontalL = flipHorizontalL;
    this.flipHorizontalTv = flipHorizontalTv;
    this.flipVerticalImage = flipVerticalImage;
    this.flipVerticalL = flipVerticalL;
    this.flipVerticalTv = flipVerticalTv;
    this.nextDone = nextDone;
    this.replace = replace;
    this.replaceImage = replaceImage;
    this.replaceTv = replaceTv;
    this.rvCrop = rvCrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_collage_editor, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageEditorBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id first, so the break path can report exactly which view was absent.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.dismissView;
      ConstraintLayout dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.flipHorizontalImage;
      ImageView flipHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalImage == null) {
        break missingId;
      }

      id = R.id.flipHorizontalL;
      LinearLayout flipHorizontalL = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalL == null) {
        break missingId;
      }

      id = R.id.flipHorizontalTv;
      TextView flipHorizontalTv = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalTv == null) {
        break missingId;
      }

      id = R.id.flipVerticalImage;
      ImageView flipVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalImage == null) {
        break missingId;
      }

      id = R.id.flipVerticalL;
      LinearLayout flipVerticalL = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalL == null) {
        break missingId;
      }

      id = R.id.flipVerticalTv;
      TextView flipVerticalTv = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalTv == null) {
        break missingId;
      }

      id = R.id.nextDone;
      ImageView nextDone = ViewBindings.findChildViewById(rootView, id);
      if (nextDone == null) {
        break missingId;
      }

      id = R.id.replace;
      LinearLayout replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.replaceImage;
      ImageView replaceImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceImage == null) {
        break missingId;
      }

      id = R.id.replaceTv;
      TextView replaceTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceTv == null) {
        break missingId;
      }

      id = R.id.rvCrop;
      RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rvCrop == null) {
        break missingId;
      }

      // Runs after all fourteen lookups succeed. The root cast is the last check and throws a
      // ClassCastException for a non-ConstraintLayout root.
      return new FragmentCollageEditorBinding((ConstraintLayout) rootView, backIcon, cropImageView,
          dismissView, flipHorizontalImage, flipHorizontalL, flipHorizontalTv, flipVerticalImage,
          flipVerticalL, flipVerticalTv, nextDone, replace, replaceImage, replaceTv, rvCrop);
    }
    // Builds the message from the resource name of the missing id, for example one ending in
    // id/rvCrop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
