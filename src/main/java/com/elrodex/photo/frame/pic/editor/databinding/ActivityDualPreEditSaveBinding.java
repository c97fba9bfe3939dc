/*
 * Binds the activity_dual_pre_edit_save layout. bind resolves fourteen required children by ID in
 * field order and wraps the bannerLayout child as a nested BannerLayoutBinding. It returns an
 * instance holding them, with getRoot giving the top ConstraintLayout. The first missing ID stops
 * the lookups and raises a NullPointerException naming that resource. The inflate overloads build
 * the tree detached and pass its root to bind.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.elrodex.photo.frame.pic.editor.utils.MaskableFrameLayout;
import com.xiaopo.flying.sticker.StickerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

/**
 * Holds the pre-edit-save screen's views; each field is final and set once in the constructor.
 */
public final class ActivityDualPreEditSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Nested binding for the included banner rather than a view; bind creates it from the view under
   * the bannerLayout ID.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final View border;

  /**
   * editBtn and saveBtn are LinearLayouts here. A view under these IDs that is not a LinearLayout
   * fails the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final MaskableFrameLayout maskOne;

  @NonNull
  public final MaskableFrameLayout maskTwo;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final StickerView stickerViewDual;

  @NonNull
  public final CustomImageView userImageOne;

  @NonNull
  public final CustomImageView userImageTwo;

  @NonNull
  public final ShapeableImageView userImg1Selector;

  @NonNull
  public final ShapeableImageView userImg2Selector;

  /**
   * Parameters match the field order and bind's lookup order. It only assigns, with no checks, so
   * bind is what guarantees all views were found.
   */
  public ActivityDualPreEditSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull View border, @NonNull LinearLayout editBtn,
      @NonNull ImageView frameImage, @NonNull MaskableFrameLayout maskOne,
      @NonNull MaskableFrameLayout maskTwo, @NonNull LinearLayout saveBtn,
      @NonNull StickerView stickerViewDual, @NonNull CustomImageView userImageOne,
      @NonNull CustomImageView userImageTwo, @NonNull ShapeableImageView userImg1Selector,
      @NonNull ShapeableImageView userImg2Selector) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.editBtn = editBtn;
    this.frameImage = frameImage;
    this.maskOne = maskOne;
    this.maskTwo = maskTwo;
    this.saveBtn = saveBtn;
    this.stickerViewDual = stickerViewDual;
    this.userImageOne = userImageOne;
    this.userImageTwo = userImageTwo;
    this.userImg1Selector = userImg1Selector;
    this.userImg2Selector = userImg2Selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: null parent and no attach.
   */
  @NonNull
  public static ActivityDualPreEditSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualPreEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand, so bind gets the layout's own root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dual_pre_edit_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualPreEditSaveBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which ID failed.
    int id;
    // Any null lookup breaks out to the error code; reaching the return means all fourteen views
    // were found.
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
      // Found as a plain View because it is wrapped in a nested binding just below.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Created right after its null check, so it exists before the later IDs of this layout are
      // checked.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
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

      id = R.id.maskOne;
      MaskableFrameLayout maskOne = ViewBindings.findChildViewById(rootView, id);
      if (maskOne == null) {
        break missingId;
      }

      id = R.id.maskTwo;
      MaskableFrameLayout maskTwo = ViewBindings.findChildViewById(rootView, id);
      if (maskTwo == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.stickerViewDual;
      // Cast to the library's StickerView on assignment, so a different view type under this ID
      // throws ClassCastException instead of breaking.
      StickerView stickerViewDual = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewDual == null) {
        break missingId;
      }

      id = R.id.userImageOne;
      CustomImageView userImageOne = ViewBindings.findChildViewById(rootView, id);
      if (userImageOne == null) {
        break missingId;
      }

      id = R.id.userImageTwo;
      CustomImageView userImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (userImageTwo == null) {
        break missingId;
      }

      id = R.id.userImg1Selector;
      ShapeableImageView userImg1Selector = ViewBindings.findChildViewById(rootView, id);
      if (userImg1Selector == null) {
        break missingId;
      }

      id = R.id.userImg2Selector;
      ShapeableImageView userImg2Selector = ViewBindings.findChildViewById(rootView, id);
      if (userImg2Selector == null) {
        break missingId;
      }

      // Assumes the top view is a ConstraintLayout; binding_bannerLayout takes the bannerLayout
      // slot in fourth position.
      return new ActivityDualPreEditSaveBinding((ConstraintLayout) rootView, backIcon,
          bannerContainer, binding_bannerLayout, border, editBtn, frameImage, maskOne, maskTwo,
          saveBtn, stickerViewDual, userImageOne, userImageTwo, userImg1Selector, userImg2Selector);
    }
    // id holds the lookup that failed. For example, if editBtn is absent, the first four lookups
    // succeeded, and the message names the editBtn resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
