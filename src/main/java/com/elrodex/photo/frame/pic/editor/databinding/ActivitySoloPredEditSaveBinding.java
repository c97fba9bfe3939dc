/*
 * Gives typed access to the activity_solo_pred_edit_save layout: a back icon, a banner area, a
 * StickerView, a frame image, the app's CustomImageView and two LinearLayouts used as edit and
 * save controls. inflate builds the layout and hands the root to bind. bind looks up nine children
 * in declaration order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The banner include is exposed through its own
 * BannerLayoutBinding.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ads.databinding.BannerLayoutBinding;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class ActivitySoloPredEditSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final View border;

  /**
   * containerImage is a StickerView, not an ImageView. Treat it with the sticker view's API
   * despite the name.
   */
  @NonNull
  public final StickerView containerImage;

  /**
   * editBtn and saveBtn are LinearLayouts, not Button widgets. Click handling goes on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final CustomImageView userImage;

  /**
   * Assigns each reference unchanged. Passing views directly, bypassing bind, skips the presence
   * checks bind performs.
   */
  public ActivitySoloPredEditSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull View border,
      @NonNull StickerView containerImage, @NonNull LinearLayout editBtn,
      @NonNull ImageView frameImage, @NonNull LinearLayout saveBtn,
      @NonNull CustomImageView userImage) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.containerImage = containerImage;
    this.editBtn = editBtn;
    this.frameImage = frameImage;
    this.saveBtn = saveBtn;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoloPredEditSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root's layout_ attributes then give no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoloPredEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_solo_pred_edit_save, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoloPredEditSaveBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure exit. A null lookup jumps past the constructor call to the
    // exception code, with id unchanged.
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
      // Wraps the included banner before the border lookup. The wrapper, not the raw view, is what
      // the field keeps.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.containerImage;
      StickerView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.editBtn;
      LinearLayout editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.frameImage;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.userImage;
      CustomImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Casting to ConstraintLayout happens only here, after every lookup, so a root of another
      // type throws a ClassCastException.
      return new ActivitySoloPredEditSaveBinding((ConstraintLayout) rootView, backIcon,
          bannerContainer, binding_bannerLayout, border, containerImage, editBtn, frameImage,
          saveBtn, userImage);
    }
    // Looks up the resource name of the id that failed, so the message reads like an id/editBtn
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
