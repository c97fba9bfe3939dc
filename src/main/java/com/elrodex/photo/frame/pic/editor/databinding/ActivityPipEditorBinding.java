/*
 * Binds the picture-in-picture editor layout. inflate builds the layout and hands its root to
 * bind, which looks up eighteen required child ids in a fixed order. When all are found, bind
 * passes them to the private constructor, which stores them in final fields. At the first absent
 * id it stops and throws a NullPointerException carrying that id's resource name.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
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
import com.xiaopo.flying.sticker.StickerView;

/**
 * Instances exist only through bind, so each field below is non-null and belongs to the tree
 * rooted at rootView.
 */
public final class ActivityPipEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Stored as a nested binding built from the included view, not as the view itself.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final ImageView blurBGImg;

  /**
   * Typed as SeekBar, so the view under this id must be a SeekBar or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBar blurProgressBar;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialCardView layBottomControl;

  @NonNull
  public final ConstraintLayout lyWatermark;

  @NonNull
  public final ConstraintLayout mainBitmap;

  /**
   * A single MaskableFrameLayout lookup; unlike the multi-slot layouts there is only this one mask
   * id.
   */
  @NonNull
  public final MaskableFrameLayout maskLayout;

  @NonNull
  public final StickerView overlayImg;

  @NonNull
  public final ImageView pipFrame;

  /**
   * Typed as a ProgressBar; since SeekBar extends ProgressBar, the type alone would not tell these
   * two fields apart.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView removeWatermark;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ConstraintLayout topVIew;

  @NonNull
  public final CustomImageView userImg;

  /**
   * Private and reached only from bind, after every argument has been checked for null; each one
   * is stored as given.
   */
  private ActivityPipEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull ImageView blurBGImg, @NonNull SeekBar blurProgressBar,
      @NonNull RecyclerView bottomRecycler, @NonNull FrameLayout fragmentContainer,
      @NonNull MaterialCardView layBottomControl, @NonNull ConstraintLayout lyWatermark,
      @NonNull ConstraintLayout mainBitmap, @NonNull MaskableFrameLayout maskLayout,
      @NonNull StickerView overlayImg, @NonNull ImageView pipFrame,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView removeWatermark,
      @NonNull MaterialButton saveBtn, @NonNull ConstraintLayout topVIew,
      @NonNull CustomImageView userImg) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.blurBGImg = blurBGImg;
    this.blurProgressBar = blurProgressBar;
    this.bottomRecycler = bottomRecycler;
    this.fragmentContainer = fragmentContainer;
    this.layBottomControl = layBottomControl;
    this.lyWatermark = lyWatermark;
    this.mainBitmap = mainBitmap;
    this.maskLayout = maskLayout;
    this.overlayImg = overlayImg;
    this.pipFrame = pipFrame;
    this.progressBar = progressBar;
    this.removeWatermark = removeWatermark;
    this.saveBtn = saveBtn;
    this.topVIew = topVIew;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to resolve against, and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attach is false so the layout's own root comes
    // back.
    View root = inflater.inflate(R.layout.activity_pip_editor, parent, false);
    // Manual attach: attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipEditorBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the failed id; success returns from inside,
    // so falling past the block always means failure.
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
      // Built right after the include is found, before blurBGImg and the later ids are checked.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.blurBGImg;
      ImageView blurBGImg = ViewBindings.findChildViewById(rootView, id);
      if (blurBGImg == null) {
        break missingId;
      }

      // If this id is absent, the four earlier lookups succeeded and id now holds
      // R.id.blurProgressBar, which the exception reports.
      id = R.id.blurProgressBar;
      SeekBar blurProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blurProgressBar == null) {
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

      id = R.id.maskLayout;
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The last lookup: a missing userImg is reported only when all seventeen earlier views
      // exist.
      id = R.id.userImg;
      CustomImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all eighteen children are found; a
      // different root type throws ClassCastException.
      return new ActivityPipEditorBinding((ConstraintLayout) rootView, backIcon, bannerContainer,
          binding_bannerLayout, blurBGImg, blurProgressBar, bottomRecycler, fragmentContainer,
          layBottomControl, lyWatermark, mainBitmap, maskLayout, overlayImg, pipFrame, progressBar,
          removeWatermark, saveBtn, topVIew, userImg);
    }
    // Resolves the failing id to a package:type/entry name, for example one ending in id/userImg.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
