/*
 * Gives typed access to the views of the activity_pip_pre_edit_save layout, including the
 * project's CustomImageView and MaskableFrameLayout classes and a StickerView. The inflate methods
 * create the tree and pass its root to bind. bind looks up all ten children, wraps the included
 * banner in its own binding, and hands everything to the private constructor. The instance is
 * fixed after that: fields are final and there are no setters. A missing child, or a root that is
 * not a ConstraintLayout, ends with an exception instead of a partial binding.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.elrodex.photo.frame.pic.editor.utils.MaskableFrameLayout;
import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityPipPreEditSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final ImageView blurBGImg;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final MaskableFrameLayout maskLayout;

  @NonNull
  public final StickerView overlayImg;

  @NonNull
  public final ImageView pipFrame;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final CustomImageView userImg;

  private ActivityPipPreEditSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull ImageView blurBGImg,
      @NonNull LinearLayout editBtn, @NonNull MaskableFrameLayout maskLayout,
      @NonNull StickerView overlayImg, @NonNull ImageView pipFrame, @NonNull MaterialButton saveBtn,
      @NonNull CustomImageView userImg) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.blurBGImg = blurBGImg;
    this.editBtn = editBtn;
    this.maskLayout = maskLayout;
    this.overlayImg = overlayImg;
    this.pipFrame = pipFrame;
    this.saveBtn = saveBtn;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipPreEditSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no layout parameters from a container until
    // one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipPreEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pip_pre_edit_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipPreEditSaveBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first lookup that returns null jumps past the return to the throw below,
    // with id still holding that lookup's id.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The included banner is found as a plain View and wrapped in a BannerLayoutBinding; only
      // that wrapper is stored.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.blurBGImg;
      ImageView blurBGImg = ViewBindings.findChildViewById(rootView, id);
      if (blurBGImg == null) {
        break missingId;
      }

      id = R.id.editBtn;
      LinearLayout editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      // The target type is inferred from the variable, so a view with this id of an unrelated
      // class fails with ClassCastException rather than a null.
      MaskableFrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.overlayImg;
      StickerView overlayImg = ViewBindings.findChildViewById(rootView, id);
      if (overlayImg == null) {
        break missingId;
      }

      id = R.id.pipFrame;
      ImageView pipFrame = ViewBindings.findChildViewById(rootView, id);
      if (pipFrame == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.userImg;
      CustomImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The root is cast without a check, so passing a root of another type to bind fails here.
      return new ActivityPipPreEditSaveBinding((ConstraintLayout) rootView, backIcon,
          bannerContainer, binding_bannerLayout, blurBGImg, editBtn, maskLayout, overlayImg,
          pipFrame, saveBtn, userImg);
    }
    // getResourceName yields the full resource name, so the message points at the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
