/*
 * Gives typed access to the my_collage_view layout: a ConstraintLayout root with 28 required
 * children, among them six ConstraintLayouts, four ImageViews, four RecyclerViews, three
 * FrameLayouts, two SeekBars, two TextViews, two CustomViewFlippers, a StickerView, a
 * MaterialButton, an AppCompatImageView, a plain View and an included banner layout. bind searches
 * for every child by ID in declaration order, with checkAdd last, and builds the instance only
 * when all are found. The first missing child ends bind with a NullPointerException naming its ID.
 * Both inflate overloads build the tree and delegate to bind.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ads.databinding.BannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.lannoro.premium.collage.maker.utils.CustomViewFlipper;
import com.xiaopo.flying.sticker.StickerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;
import android.view.View;

public final class MyCollageViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ImageView found by the ID backIcon.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * ConstraintLayout found by the ID bannerContainer.
     */
    @NonNull
    public final ConstraintLayout bannerContainer;

    /**
     * Binding from the ads module, created by bind from the included view with ID bannerLayout.
     */
    @NonNull
    public final BannerLayoutBinding bannerLayout;

    /**
     * TextView found by the ID borderTextCount.
     */
    @NonNull
    public final TextView borderTextCount;

    /**
     * First of four RecyclerView fields, each found by its own ID.
     */
    @NonNull
    public final RecyclerView bottomRecycler;

    @NonNull
    public final RecyclerView bottomRecyclerText;

    /**
     * ConstraintLayout found by the ID collageFooter.
     */
    @NonNull
    public final ConstraintLayout collageFooter;

    /**
     * ImageView found by the ID crossViewFlipperNew.
     */
    @NonNull
    public final ImageView crossViewFlipperNew;

    /**
     * Typed as ImageView, not TextView, so the view with this ID must be an image view.
     */
    @NonNull
    public final ImageView dismissTextView;

    @NonNull
    public final ImageView doneViewFlipperNew;

    /**
     * TextView found by the ID edgeTextCount.
     */
    @NonNull
    public final TextView edgeTextCount;

    /**
     * One of three FrameLayout fields; bind finds it by the ID fragmentContainer.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout fragmentTextContainer;

    /**
     * ConstraintLayout found by the ID lyWatermark.
     */
    @NonNull
    public final ConstraintLayout lyWatermark;

    /**
     * ConstraintLayout found by the ID mainBitmap.
     */
    @NonNull
    public final ConstraintLayout mainBitmap;

    @NonNull
    public final RecyclerView myCollageNewFooter;

    /**
     * Found through the ID pattern_color_container, the one lookup here whose ID is not camel
     * case.
     */
    @NonNull
    public final FrameLayout patternColorContainer;

    @NonNull
    public final RecyclerView recyclerViewCollage;

    /**
     * Typed as AppCompatImageView, unlike the four plain ImageView fields.
     */
    @NonNull
    public final AppCompatImageView removeWatermark;

    /**
     * MaterialButton found by the ID saveBtn.
     */
    @NonNull
    public final MaterialButton saveBtn;

    /**
     * One of two SeekBar fields, found by the ID seekBarPadding.
     */
    @NonNull
    public final SeekBar seekBarPadding;

    /**
     * Second SeekBar, found by the ID seekBarRound.
     */
    @NonNull
    public final SeekBar seekBarRound;

    /**
     * View class from the com.xiaopo.flying.sticker library, found by the ID stickerView.
     */
    @NonNull
    public final StickerView stickerView;

    /**
     * ConstraintLayout found by the ID textBottomController.
     */
    @NonNull
    public final ConstraintLayout textBottomController;

    /**
     * One of two CustomViewFlipper fields; viewFlipper and viewFlipperNew are separate views with
     * separate IDs.
     */
    @NonNull
    public final CustomViewFlipper viewFlipper;

    @NonNull
    public final CustomViewFlipper viewFlipperNew;

    /**
     * ConstraintLayout found by the ID viewFlipperNewView.
     */
    @NonNull
    public final ConstraintLayout viewFlipperNewView;

    /**
     * Plain View, so any view class with the ID checkAdd satisfies bind; it is the last lookup and
     * the last constructor argument.
     */
    @NonNull
    public final View checkAdd;

    /**
     * 29 positional parameters, several sharing a type, such as four RecyclerViews, two SeekBars
     * and two CustomViewFlippers, so a swap compiles but binds the wrong view; the order must
     * match the call at the end of bind.
     */
    public MyCollageViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView backIcon,
                                 @NonNull ConstraintLayout bannerContainer,
                                 @NonNull BannerLayoutBinding bannerLayout,
                                 @NonNull TextView borderTextCount,
                                 @NonNull RecyclerView bottomRecycler,
                                 @NonNull RecyclerView bottomRecyclerText,
                                 @NonNull ConstraintLayout collageFooter,
                                 @NonNull ImageView crossViewFlipperNew,
                                 @NonNull ImageView dismissTextView,
                                 @NonNull ImageView doneViewFlipperNew,
                                 @NonNull TextView edgeTextCount,
                                 @NonNull FrameLayout fragmentContainer,
                                 @NonNull FrameLayout fragmentTextContainer,
                                 @NonNull ConstraintLayout lyWatermark,
                                 @NonNull ConstraintLayout mainBitmap,
                                 @NonNull RecyclerView myCollageNewFooter,
                                 @NonNull FrameLayout patternColorContainer,
                                 @NonNull RecyclerView recyclerViewCollage,
                                 @NonNull AppCompatImageView removeWatermark,
                                 @NonNull MaterialButton saveBtn,
                                 @NonNull SeekBar seekBarPadding, @NonNull SeekBar seekBarRound,
                                 @NonNull StickerView stickerView,
                                 @NonNull ConstraintLayout textBottomController,
                                 @NonNull CustomViewFlipper viewFlipper,
                                 @NonNull CustomViewFlipper viewFlipperNew,
                                 @NonNull ConstraintLayout viewFlipperNewView,
        @NonNull View checkAdd) {
        // Assignment order does not matter here, since the constructor only copies references and
        // runs no logic.
        this.checkAdd = checkAdd;
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.borderTextCount = borderTextCount;
        this.bottomRecycler = bottomRecycler;
        this.bottomRecyclerText = bottomRecyclerText;
        this.collageFooter = collageFooter;
        this.crossViewFlipperNew = crossViewFlipperNew;
        this.dismissTextView = dismissTextView;
        this.doneViewFlipperNew = doneViewFlipperNew;
        this.edgeTextCount = edgeTextCount;
        this.fragmentContainer = fragmentContainer;
        this.fragmentTextContainer = fragmentTextContainer;
        this.lyWatermark = lyWatermark;
        this.mainBitmap = mainBitmap;
        this.myCollageNewFooter = myCollageNewFooter;
        this.patternColorContainer = patternColorContainer;
        this.recyclerViewCollage = recyclerViewCollage;
        this.removeWatermark = removeWatermark;
        this.saveBtn = saveBtn;
        this.seekBarPadding = seekBarPadding;
        this.seekBarRound = seekBarRound;
        this.stickerView = stickerView;
        this.textBottomController = textBottomController;
        this.viewFlipper = viewFlipper;
        this.viewFlipperNew = viewFlipperNew;
        this.viewFlipperNewView = viewFlipperNewView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static MyCollageViewBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no container layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCollageViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false; the view is added by hand below only when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.my_collage_view, parent, false);
      if (attachToParent) {
        // attachToParent true with a null parent fails here, since addView is called on parent
        // directly.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MyCollageViewBinding bind(@NonNull View rootView) {
      int id;
      // Every one of the 28 lookups below sets id before searching, so a break always carries the
      // ID that failed.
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
        // Created mid-sequence, so the banner binding exists even when a later lookup fails and
        // the method throws.
        BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

        id = R.id.borderTextCount;
        TextView borderTextCount = ViewBindings.findChildViewById(rootView, id);
        if (borderTextCount == null) {
          break missingId;
        }

        // The four RecyclerView lookups are bottomRecycler, bottomRecyclerText, myCollageNewFooter
        // and recyclerViewCollage, in that order among the other lookups.
        id = R.id.bottomRecycler;
        RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
        if (bottomRecycler == null) {
          break missingId;
        }

        id = R.id.bottomRecyclerText;
        RecyclerView bottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
        if (bottomRecyclerText == null) {
          break missingId;
        }

        id = R.id.collageFooter;
        ConstraintLayout collageFooter = ViewBindings.findChildViewById(rootView, id);
        if (collageFooter == null) {
          break missingId;
        }

        id = R.id.crossViewFlipperNew;
        ImageView crossViewFlipperNew = ViewBindings.findChildViewById(rootView, id);
        if (crossViewFlipperNew == null) {
          break missingId;
        }

        id = R.id.dismissTextView;
        ImageView dismissTextView = ViewBindings.findChildViewById(rootView, id);
        if (dismissTextView == null) {
          break missingId;
        }

        id = R.id.doneViewFlipperNew;
        ImageView doneViewFlipperNew = ViewBindings.findChildViewById(rootView, id);
        if (doneViewFlipperNew == null) {
          break missingId;
        }

        id = R.id.edgeTextCount;
        TextView edgeTextCount = ViewBindings.findChildViewById(rootView, id);
        if (edgeTextCount == null) {
          break missingId;
        }

        // The three FrameLayout lookups are fragmentContainer, fragmentTextContainer and
        // pattern_color_container.
        id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
          break missingId;
        }

        id = R.id.fragmentTextContainer;
        FrameLayout fragmentTextContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTextContainer == null) {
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

        id = R.id.myCollageNewFooter;
        RecyclerView myCollageNewFooter = ViewBindings.findChildViewById(rootView, id);
        if (myCollageNewFooter == null) {
          break missingId;
        }

        // The resource ID uses underscores while the local variable and field are camel case.
        id = R.id.pattern_color_container;
        FrameLayout patternColorContainer = ViewBindings.findChildViewById(rootView, id);
        if (patternColorContainer == null) {
          break missingId;
        }

        id = R.id.recyclerViewCollage;
        RecyclerView recyclerViewCollage = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewCollage == null) {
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

        id = R.id.seekBarPadding;
        SeekBar seekBarPadding = ViewBindings.findChildViewById(rootView, id);
        if (seekBarPadding == null) {
          break missingId;
        }

        id = R.id.seekBarRound;
        SeekBar seekBarRound = ViewBindings.findChildViewById(rootView, id);
        if (seekBarRound == null) {
          break missingId;
        }

        id = R.id.stickerView;
        StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
        if (stickerView == null) {
          break missingId;
        }

        id = R.id.textBottomController;
        ConstraintLayout textBottomController = ViewBindings.findChildViewById(rootView, id);
        if (textBottomController == null) {
          break missingId;
        }

        // The two CustomViewFlipper lookups run back to back; if both are missing, only
        // viewFlipper is reported.
        id = R.id.viewFlipper;
        CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
        if (viewFlipper == null) {
          break missingId;
        }

        id = R.id.viewFlipperNew;
        CustomViewFlipper viewFlipperNew = ViewBindings.findChildViewById(rootView, id);
        if (viewFlipperNew == null) {
          break missingId;
        }

        id = R.id.viewFlipperNewView;
        ConstraintLayout viewFlipperNewView = ViewBindings.findChildViewById(rootView, id);
        if (viewFlipperNewView == null) {
          break missingId;
        }

        // Last lookup; reaching the return below means all 28 children were found.
        id = R.id.checkAdd;
        View checkAdd = ViewBindings.findChildViewById(rootView, id);
        if (checkAdd == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new MyCollageViewBinding((ConstraintLayout) rootView, backIcon, bannerContainer,
            binding_bannerLayout, borderTextCount, bottomRecycler, bottomRecyclerText,
            collageFooter, crossViewFlipperNew, dismissTextView, doneViewFlipperNew, edgeTextCount,
            fragmentContainer, fragmentTextContainer, lyWatermark, mainBitmap, myCollageNewFooter,
            patternColorContainer, recyclerViewCollage, removeWatermark, saveBtn, seekBarPadding,
            seekBarRound, stickerView, textBottomController, viewFlipper, viewFlipperNew,
            viewFlipperNewView, checkAdd);
      }
      // Example: with backIcon present but bannerContainer missing, the second lookup breaks and
      // the message names bannerContainer, even if later children are missing too.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
