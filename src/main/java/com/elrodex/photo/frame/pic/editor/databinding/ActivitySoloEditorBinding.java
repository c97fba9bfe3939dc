/*
 * Maps the activity_solo_editor layout to typed references: the root plus fifteen children. Among
 * them are a StickerView, the app's CustomImageView, a watermark area, a save button and a nested
 * BannerLayoutBinding. Callers get an instance from inflate, which builds the layout and calls
 * bind, or from bind on a root they already hold. bind checks each child in declaration order and
 * stops at the first absent id with a NullPointerException naming it. The binding holds only
 * references and has no behaviour of its own.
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
import com.elrodex.photo.frame.pic.editor.utils.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class ActivitySoloEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Holds the banner include's own binding, built from the included view during bind.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView bottomRecycler;

  /**
   * A FrameLayout found by id. This class only locates it and puts nothing into it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final MaterialCardView layBottomControl;

  /**
   * lyWatermark and removeWatermark are separate views, one a ConstraintLayout and one an
   * AppCompatImageView. Each is looked up on its own.
   */
  @NonNull
  public final ConstraintLayout lyWatermark;

  @NonNull
  public final ConstraintLayout mainBitmap;

  @NonNull
  public final AppCompatImageView removeWatermark;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final StickerView stickerViewSolo;

  /**
   * Spelled topVIew in both the field and the id lookup in bind. Keep the two in step when
   * renaming.
   */
  @NonNull
  public final ConstraintLayout topVIew;

  /**
   * Typed as CustomImageView. If the view carrying this id in the layout is of another class, bind
   * throws a ClassCastException at the assignment, not the missing-view error.
   */
  @NonNull
  public final CustomImageView userImage;

  public ActivitySoloEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull View border,
      @NonNull RecyclerView bottomRecycler, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView frameImage, @NonNull MaterialCardView layBottomControl,
      @NonNull ConstraintLayout lyWatermark, @NonNull ConstraintLayout mainBitmap,
      @NonNull AppCompatImageView removeWatermark, @NonNull MaterialButton saveBtn,
      @NonNull StickerView stickerViewSolo, @NonNull ConstraintLayout topVIew,
      @NonNull CustomImageView userImage) {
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
    this.removeWatermark = removeWatermark;
    this.saveBtn = saveBtn;
    this.stickerViewSolo = stickerViewSolo;
    this.topVIew = topVIew;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoloEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoloEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment, if asked for, happens on the next
    // lines so that root stays the inflated layout.
    View root = inflater.inflate(R.layout.activity_solo_editor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoloEditorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only failure path. It skips the constructor call
    // and leaves id pointing at the view that was not found.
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
      // The included banner is converted to its binding right after it is found, so later lookups
      // proceed only after that call returns.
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

      id = R.id.stickerViewSolo;
      StickerView stickerViewSolo = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewSolo == null) {
        break missingId;
      }

      id = R.id.topVIew;
      ConstraintLayout topVIew = ViewBindings.findChildViewById(rootView, id);
      if (topVIew == null) {
        break missingId;
      }

      id = R.id.userImage;
      CustomImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded. The root cast comes last, so a wrong root
      // type is reported as a ClassCastException.
      return new ActivitySoloEditorBinding((ConstraintLayout) rootView, backIcon, bannerContainer,
          binding_bannerLayout, border, bottomRecycler, fragmentContainer, frameImage,
          layBottomControl, lyWatermark, mainBitmap, removeWatermark, saveBtn, stickerViewSolo,
          topVIew, userImage);
    }
    // Builds the message from the resource name of the id that was sought last, for example one
    // ending in id/userImage when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
