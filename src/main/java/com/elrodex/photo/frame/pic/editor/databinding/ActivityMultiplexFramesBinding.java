/*
 * Binds the multiplex frames layout. inflate builds the layout and hands its root to bind, which
 * resolves seven required child ids in a fixed order. bind either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elrodex.love.photoframes.R;
import com.example.ads.databinding.BannerLayoutBinding;

/**
 * Every field is final and non-null, set once by the private constructor, which only bind reaches.
 */
public final class ActivityMultiplexFramesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backActivity;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * A nested binding, not a View; bind wraps the included view found under R.id.bannerLayout.
   */
  @NonNull
  public final BannerLayoutBinding bannerLayout;

  @NonNull
  public final FrameLayout lyLoading;

  @NonNull
  public final RelativeLayout lyNoInternet;

  @NonNull
  public final RecyclerView multiAllCategoriesRv;

  @NonNull
  public final ViewPager2 multiplexItemVPager;

  private ActivityMultiplexFramesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backActivity, @NonNull ConstraintLayout bannerContainer,
      @NonNull BannerLayoutBinding bannerLayout, @NonNull FrameLayout lyLoading,
      @NonNull RelativeLayout lyNoInternet, @NonNull RecyclerView multiAllCategoriesRv,
      @NonNull ViewPager2 multiplexItemVPager) {
    this.rootView = rootView;
    this.backActivity = backActivity;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.lyLoading = lyLoading;
    this.lyNoInternet = lyNoInternet;
    this.multiAllCategoriesRv = multiAllCategoriesRv;
    this.multiplexItemVPager = multiplexItemVPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplexFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplexFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so the layout root is
    // what gets returned; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_multiplex_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplexFramesBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id still set to that lookup's id; if all seven
    // succeed, the return inside ends the method.
    missingId: {
      id = R.id.backActivity;
      ImageView backActivity = ViewBindings.findChildViewById(rootView, id);
      if (backActivity == null) {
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
      // Created as soon as the include is found, before lyLoading and the later ids are checked.
      BannerLayoutBinding binding_bannerLayout = BannerLayoutBinding.bind(bannerLayout);

      id = R.id.lyLoading;
      FrameLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      RelativeLayout lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }

      id = R.id.multiAllCategoriesRv;
      RecyclerView multiAllCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (multiAllCategoriesRv == null) {
        break missingId;
      }

      id = R.id.multiplexItemVPager;
      ViewPager2 multiplexItemVPager = ViewBindings.findChildViewById(rootView, id);
      if (multiplexItemVPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child exists; a root of another type
      // throws ClassCastException here.
      return new ActivityMultiplexFramesBinding((ConstraintLayout) rootView, backActivity,
          bannerContainer, binding_bannerLayout, lyLoading, lyNoInternet, multiAllCategoriesRv,
          multiplexItemVPager);
    }
    // For a missing pager, id is R.id.multiplexItemVPager, so the message ends in
    // id/multiplexItemVPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
