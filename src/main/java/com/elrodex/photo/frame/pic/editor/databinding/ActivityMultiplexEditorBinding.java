/*
 * Binds the multiplex editor layout's views to typed final fields, so callers can reach them
 * without looking each one up. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or straight from bind when the view tree already exists. bind resolves
 * twenty-eight required child ids in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor. The object holds nothing beyond the view references it is given.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.elrodex.photo.frame.pic.editor.utils.MaskableFrameLayout;
import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Instances come only from bind, so every field below is non-null and points into the one tree
 * whose top is rootView.
 */
public final class ActivityMultiplexEditorBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Held as a nested binding rather than a View: bind finds the included view by id and wraps it
   * with BannerLayoutBinding.bind.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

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

  /**
   * First of five MaskableFrameLayout fields, maskOne through maskFive; each has its own required
   * id, so a layout with fewer slots cannot be bound at all.
   */
  @NonNull
  public final MaskableFrameLayout maskOne;

  @NonNull
  public final MaskableFrameLayout maskTwo;

  @NonNull
  public final MaskableFrameLayout maskThree;

  @NonNull
  public final MaskableFrameLayout maskFour;

  @NonNull
  public final MaskableFrameLayout maskFive;

  @NonNull
  public final StickerView multiplexStickerView;

  @NonNull
  public final AppCompatImageView removeWatermark;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ConstraintLayout topVIew;

  /**
   * userImageOne through userImageFive are five separate CustomImageView lookups, each required;
   * the binding sets up no link between them and the masks.
   */
  @NonNull
  public final CustomImageView userImageOne;

  @NonNull
  public final CustomImageView userImageTwo;

  @NonNull
  public final CustomImageView userImageThree;

  @NonNull
  public final CustomImageView userImageFour;

  @NonNull
  public final CustomImageView userImageFive;

  /**
   * userImg1Selector through userImg5Selector are found the same way, as ShapeableImageView; their
   * numbering comes only from their ids.
   */
  @NonNull
  public final ShapeableImageView userImg1Selector;

  @NonNull
  public final ShapeableImageView userImg2Selector;

  @NonNull
  public final ShapeableImageView userImg3Selector;

  @NonNull
  public final ShapeableImageView userImg4Selector;

  @NonNull
  public final ShapeableImageView userImg5Selector;

  /**
   * Private so that only bind can build the object; each argument is stored unchanged in the field
   * of the same name, and bind passes them in field order.
   */
  private ActivityMultiplexEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull RecyclerView bottomRecycler,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView frameImage,
      @NonNull MaterialCardView layBottomControl, @NonNull ConstraintLayout lyWatermark,
      @NonNull ConstraintLayout mainBitmap, @NonNull MaskableFrameLayout maskOne,
      @NonNull MaskableFrameLayout maskTwo, @NonNull MaskableFrameLayout maskThree,
      @NonNull MaskableFrameLayout maskFour, @NonNull MaskableFrameLayout maskFive,
      @NonNull StickerView multiplexStickerView, @NonNull AppCompatImageView removeWatermark,
      @NonNull MaterialButton saveBtn, @NonNull ConstraintLayout topVIew,
      @NonNull CustomImageView userImageOne, @NonNull CustomImageView userImageTwo,
      @NonNull CustomImageView userImageThree, @NonNull CustomImageView userImageFour,
      @NonNull CustomImageView userImageFive, @NonNull ShapeableImageView userImg1Selector,
      @NonNull ShapeableImageView userImg2Selector, @NonNull ShapeableImageView userImg3Selector,
      @NonNull ShapeableImageView userImg4Selector, @NonNull ShapeableImageView userImg5Selector) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.bottomRecycler = bottomRecycler;
    this.fragmentContainer = fragmentContainer;
    this.frameImage = frameImage;
    this.layBottomControl = layBottomControl;
    this.lyWatermark = lyWatermark;
    this.mainBitmap = mainBitmap;
    this.maskOne = maskOne;
    this.maskTwo = maskTwo;
    this.maskThree = maskThree;
    this.maskFour = maskFour;
    this.maskFive = maskFive;
    this.multiplexStickerView = multiplexStickerView;
    this.removeWatermark = removeWatermark;
    this.saveBtn = saveBtn;
    this.topVIew = topVIew;
    this.userImageOne = userImageOne;
    this.userImageTwo = userImageTwo;
    this.userImageThree = userImageThree;
    this.userImageFour = userImageFour;
    this.userImageFive = userImageFive;
    this.userImg1Selector = userImg1Selector;
    this.userImg2Selector = userImg2Selector;
    this.userImg3Selector = userImg3Selector;
    this.userImg4Selector = userImg4Selector;
    this.userImg5Selector = userImg5Selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; this is the view to attach to a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityMultiplexEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the inflater has no parent to
    // build the root's layout params from, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplexEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the inflater can build layout params for the root from its layout
    // attributes. Attaching stays false here so that the returned view is the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_multiplex_editor, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplexEditorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Each lookup either falls through or breaks out of this block, and success returns from
    // inside it, so reaching the block's end means a view was missing. The generic lookup result
    // is cast to each declared type, so a view of the wrong class under the right id throws
    // ClassCastException instead of breaking.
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
      // Typed as a plain View because the include is bound as a whole; its inner views are looked
      // up by the nested binding, not here.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so it is created even when a later id is missing
      // and the outer bind then throws.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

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

      // The masks are checked from maskOne to maskFive. If maskThree is absent, maskOne and
      // maskTwo have already been found, id now holds R.id.maskThree, and no later id is tried.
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

      id = R.id.maskThree;
      MaskableFrameLayout maskThree = ViewBindings.findChildViewById(rootView, id);
      if (maskThree == null) {
        break missingId;
      }

      id = R.id.maskFour;
      MaskableFrameLayout maskFour = ViewBindings.findChildViewById(rootView, id);
      if (maskFour == null) {
        break missingId;
      }

      id = R.id.maskFive;
      MaskableFrameLayout maskFive = ViewBindings.findChildViewById(rootView, id);
      if (maskFive == null) {
        break missingId;
      }

      id = R.id.multiplexStickerView;
      StickerView multiplexStickerView = ViewBindings.findChildViewById(rootView, id);
      if (multiplexStickerView == null) {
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

      id = R.id.topVIew;
      ConstraintLayout topVIew = ViewBindings.findChildViewById(rootView, id);
      if (topVIew == null) {
        break missingId;
      }

      // The image lookups follow the masks, the sticker view, the buttons and topVIew, so a
      // missing image is reported only when everything checked before it exists.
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

      id = R.id.userImageThree;
      CustomImageView userImageThree = ViewBindings.findChildViewById(rootView, id);
      if (userImageThree == null) {
        break missingId;
      }

      id = R.id.userImageFour;
      CustomImageView userImageFour = ViewBindings.findChildViewById(rootView, id);
      if (userImageFour == null) {
        break missingId;
      }

      id = R.id.userImageFive;
      CustomImageView userImageFive = ViewBindings.findChildViewById(rootView, id);
      if (userImageFive == null) {
        break missingId;
      }

      // Selectors are checked last: a layout missing both topVIew and userImg5Selector reports
      // only topVIew, because topVIew comes first in the order.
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

      id = R.id.userImg3Selector;
      ShapeableImageView userImg3Selector = ViewBindings.findChildViewById(rootView, id);
      if (userImg3Selector == null) {
        break missingId;
      }

      id = R.id.userImg4Selector;
      ShapeableImageView userImg4Selector = ViewBindings.findChildViewById(rootView, id);
      if (userImg4Selector == null) {
        break missingId;
      }

      id = R.id.userImg5Selector;
      ShapeableImageView userImg5Selector = ViewBindings.findChildViewById(rootView, id);
      if (userImg5Selector == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the cast of rootView to
      // ConstraintLayout is the last check before construction.
      return new ActivityMultiplexEditorBinding((ConstraintLayout) rootView, backIcon,
          bannerContainer, binding_bannerLayout, bottomRecycler, fragmentContainer, frameImage,
          layBottomControl, lyWatermark, mainBitmap, maskOne, maskTwo, maskThree, maskFour,
          maskFive, multiplexStickerView, removeWatermark, saveBtn, topVIew, userImageOne,
          userImageTwo, userImageThree, userImageFour, userImageFive, userImg1Selector,
          userImg2Selector, userImg3Selector, userImg4Selector, userImg5Selector);
    }
    // getResourceName turns the failing id into a package:type/entry string; a missing save
    // button, for example, gives a name ending in id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with that name appended; no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
