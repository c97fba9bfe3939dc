/*
 * Gives typed access to the activity_tools layout: a crop view, the app's CustomImageView, four
 * LinearLayout controls for flipping and rotating, a cropping control, apply and done controls, a
 * fragment container and a banner include. inflate builds the layout and forwards the root to
 * bind. bind resolves fourteen children in declaration order and throws a NullPointerException
 * naming the first missing id. Callers read the views through the final fields afterwards; the
 * class itself does nothing with them.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.elrodex.photo.frame.pic.editor.tools.cropping.CropImageView;
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a MaterialButton even though its name ends in Iv.
   */
  @NonNull
  public final MaterialButton applyIv;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Binding of the included banner, created in bind from the included view.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  /**
   * The app's CropImageView. bind throws a ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final CropImageView cropViewImage;

  @NonNull
  public final LinearLayout cropping;

  @NonNull
  public final ImageView doneTick;

  @NonNull
  public final CustomImageView editImg;

  /**
   * flipH, flipV, rotateLeft and rotateRight are LinearLayouts; their click handlers belong on
   * these layouts.
   */
  @NonNull
  public final LinearLayout flipH;

  @NonNull
  public final LinearLayout flipV;

  /**
   * The field is camelCase, but bind looks it up by R.id.fragment_container_layout. Search the
   * layout for the underscore form.
   */
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  /**
   * Here a ConstraintLayout. The field of the same name in ActivitySoloEditorBinding is a
   * MaterialCardView, so code reading both must not share the type.
   */
  @NonNull
  public final ConstraintLayout layBottomControl;

  @NonNull
  public final LinearLayout rotateLeft;

  @NonNull
  public final LinearLayout rotateRight;

  public ActivityToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyIv, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull CropImageView cropViewImage, @NonNull LinearLayout cropping,
      @NonNull ImageView doneTick, @NonNull CustomImageView editImg, @NonNull LinearLayout flipH,
      @NonNull LinearLayout flipV, @NonNull FrameLayout fragmentContainerLayout,
      @NonNull ConstraintLayout layBottomControl, @NonNull LinearLayout rotateLeft,
      @NonNull LinearLayout rotateRight) {
    this.rootView = rootView;
    this.applyIv = applyIv;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.cropViewImage = cropViewImage;
    this.cropping = cropping;
    this.doneTick = doneTick;
    this.editImg = editImg;
    this.flipH = flipH;
    this.flipV = flipV;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.layBottomControl = layBottomControl;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. attachToRoot is false so the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id on the view that was sought, and the code after the block reports it.
    missingId: {
      id = R.id.applyIv;
      MaterialButton applyIv = ViewBindings.findChildViewById(rootView, id);
      if (applyIv == null) {
        break missingId;
      }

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
      // The included banner is bound as soon as its view is found, so it is ready before the crop
      // view is looked up.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.cropViewImage;
      CropImageView cropViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cropViewImage == null) {
        break missingId;
      }

      id = R.id.cropping;
      LinearLayout cropping = ViewBindings.findChildViewById(rootView, id);
      if (cropping == null) {
        break missingId;
      }

      id = R.id.doneTick;
      ImageView doneTick = ViewBindings.findChildViewById(rootView, id);
      if (doneTick == null) {
        break missingId;
      }

      id = R.id.editImg;
      CustomImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.flipH;
      LinearLayout flipH = ViewBindings.findChildViewById(rootView, id);
      if (flipH == null) {
        break missingId;
      }

      id = R.id.flipV;
      LinearLayout flipV = ViewBindings.findChildViewById(rootView, id);
      if (flipV == null) {
        break missingId;
      }

      // The only lookup here whose id is not spelled like its field.
      id = R.id.fragment_container_layout;
      FrameLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.layBottomControl;
      ConstraintLayout layBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (layBottomControl == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      LinearLayout rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      LinearLayout rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      // Reached after all fourteen lookups succeed. The root cast comes last, so a
      // non-ConstraintLayout root fails with a ClassCastException.
      return new ActivityToolsBinding((ConstraintLayout) rootView, applyIv, backIcon,
          bannerContainer, binding_bannerLayout, cropViewImage, cropping, doneTick, editImg, flipH,
          flipV, fragmentContainerLayout, layBottomControl, rotateLeft, rotateRight);
    }
    // Names the missing view by its resource name, for example one ending in id/rotateRight if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
