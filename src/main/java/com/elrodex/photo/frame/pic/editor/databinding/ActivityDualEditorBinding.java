/*
 * Binds the activity_dual_editor layout. The inflate overloads create the view tree, and bind
 * resolves twenty required children by ID in the same order as the fields. It turns the
 * bannerLayout child into its own BannerLayoutBinding and returns an instance holding everything.
 * The first missing ID stops the walk and becomes the message of a NullPointerException. Callers
 * reach the views through the public final fields; getRoot returns the top ConstraintLayout.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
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
 * Holds the dual editor screen's views; each field is final and set once in the constructor.
 */
public final class ActivityDualEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * A nested binding for the included banner layout rather than a view; it is built from the view
   * found under the bannerLayout ID.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  /**
   * Typed as plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final MaterialCardView layBottomControl;

  @NonNull
  public final ConstraintLayout lyWatermark;

  @NonNull
  public final ConstraintLayout mainBitmap;

  @NonNull
  public final MaskableFrameLayout maskOne;

  @NonNull
  public final MaskableFrameLayout maskTwo;

  @NonNull
  public final AppCompatImageView removeWatermark;

  /**
   * A MaterialButton here, while the pre-edit-save screen binds its saveBtn ID as a LinearLayout;
   * each layout must keep its own type.
   */
  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final StickerView stickerViewDual;

  @NonNull
  public final ConstraintLayout topVIew;

  @NonNull
  public final CustomImageView userImageOne;

  @NonNull
  public final CustomImageView userImageTwo;

  @NonNull
  public final ShapeableImageView userImg1Selector;

  @NonNull
  public final ShapeableImageView userImg2Selector;

  /**
   * Parameters follow the field order and bind's lookup order. It only assigns, so a caller that
   * bypasses bind must make sure the views belong to one tree.
   */
  public ActivityDualEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull View border, @NonNull RecyclerView bottomRecycler,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView frameImage,
      @NonNull MaterialCardView layBottomControl, @NonNull ConstraintLayout lyWatermark,
      @NonNull ConstraintLayout mainBitmap, @NonNull MaskableFrameLayout maskOne,
      @NonNull MaskableFrameLayout maskTwo, @NonNull AppCompatImageView removeWatermark,
      @NonNull MaterialButton saveBtn, @NonNull StickerView stickerViewDual,
      @NonNull ConstraintLayout topVIew, @NonNull CustomImageView userImageOne,
      @NonNull CustomImageView userImageTwo, @NonNull ShapeableImageView userImg1Selector,
      @NonNull ShapeableImageView userImg2Selector) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.border = border;
    this.bottomRecycler = bottomRecycler;
    this.fragmentContainer = fragmentContainer;
    this.frameImage = frameImage;
    this.layBottomControl = layBottomControl;
    this.lyWatermark = lyWatermark;
    this.mainBitmap = mainBitmap;
    this.maskOne = maskOne;
    this.maskTwo = maskTwo;
    this.removeWatermark = removeWatermark;
    this.saveBtn = saveBtn;
    this.stickerViewDual = stickerViewDual;
    this.topVIew = topVIew;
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
  public static ActivityDualEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so bind always receives the layout's root rather than
    // the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dual_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualEditorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report the ID that failed.
    int id;
    // Any null lookup breaks out to the error code below; the return inside runs only when all
    // twenty are found.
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
      // Kept as a plain View because it is wrapped in its own binding just below rather than
      // stored directly.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Built immediately after its null check, so the nested binding exists before the remaining
      // IDs of this layout are checked.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomRecycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameImage;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.layBottomControl;
      MaterialCardView layBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (layBottomControl == null) {
        break missingId;
      }

      id = R.id.lyWatermark;
      ConstraintLayout lyWatermark = ViewBindings.findChildViewById(rootView, id);
      if (lyWatermark == null) {
        break missingId;
      }

      id = R.id.mainBitmap;
      ConstraintLayout mainBitmap = ViewBindings.findChildViewById(rootView, id);
      if (mainBitmap == null) {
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

      id = R.id.removeWatermark;
      AppCompatImageView removeWatermark = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermark == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.stickerViewDual;
      StickerView stickerViewDual = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewDual == null) {
        break missingId;
      }

      id = R.id.topVIew;
      ConstraintLayout topVIew = ViewBindings.findChildViewById(rootView, id);
      if (topVIew == null) {
        break missingId;
      }

      id = R.id.userImageOne;
      // The result is cast to CustomImageView on assignment, so a plain ImageView under this ID
      // would throw ClassCastException instead of breaking.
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

      // Assumes the top view is a ConstraintLayout; binding_bannerLayout fills the bannerLayout
      // slot in fourth position.
      return new ActivityDualEditorBinding((ConstraintLayout) rootView, backIcon, bannerContainer,
          binding_bannerLayout, border, bottomRecycler, fragmentContainer, frameImage,
          layBottomControl, lyWatermark, mainBitmap, maskOne, maskTwo, removeWatermark, saveBtn,
          stickerViewDual, topVIew, userImageOne, userImageTwo, userImg1Selector, userImg2Selector);
    }
    // id holds the failed lookup. For example, with maskTwo absent, lookups stop after maskOne,
    // and the message names the maskTwo resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
