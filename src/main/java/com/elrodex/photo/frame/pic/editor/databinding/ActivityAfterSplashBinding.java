/*
 * Binds the views of the activity_after_splash layout. The inflate overloads create the view tree
 * and hand its root to bind. bind looks up each required child by ID and wraps them in an instance
 * whose getRoot returns the top ConstraintLayout. Every ID must be present: the first one not
 * found stops the lookups and raises a NullPointerException naming that resource. Use inflate for
 * a fresh tree, or bind when the layout was already inflated elsewhere.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

/**
 * Holds the after-splash screen's views. Every field is final and non-null and is set once in the
 * constructor.
 */
public final class ActivityAfterSplashBinding implements ViewBinding {

  /**
   * The same object bind received, cast to ConstraintLayout, so a layout whose top view has
   * another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageCrossPromotion;

  @NonNull
  public final MaterialTextView mainFeatured;

  @NonNull
  public final MaterialTextView mainHome;

  @NonNull
  public final MaterialTextView mainMyWork;

  @NonNull
  public final LinearLayout mainPro;

  @NonNull
  public final ConstraintLayout mainPromotion;

  @NonNull
  public final ImageView menuIc;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout tittleBar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only assigns the arguments, with no checks; bind is the path that guarantees each view was
   * actually found.
   */
  public ActivityAfterSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageCrossPromotion,
      @NonNull MaterialTextView mainFeatured, @NonNull MaterialTextView mainHome,
      @NonNull MaterialTextView mainMyWork, @NonNull LinearLayout mainPro,
      @NonNull ConstraintLayout mainPromotion, @NonNull ImageView menuIc,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ConstraintLayout tittleBar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imageCrossPromotion = imageCrossPromotion;
    this.mainFeatured = mainFeatured;
    this.mainHome = mainHome;
    this.mainMyWork = mainMyWork;
    this.mainPro = mainPro;
    this.mainPromotion = mainPromotion;
    this.menuIc = menuIc;
    this.shimmerLayout = shimmerLayout;
    this.tittleBar = tittleBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityAfterSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so bind gets the layout's own root
    // either way. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_after_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSplashBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name whichever one
    // was not found.
    int id;
    // A failed lookup breaks out of this labelled block; only reaching the return inside it means
    // all ten views were found.
    missingId: {
      id = R.id.imageCrossPromotion;
      // The generic result is cast on assignment, so a view of the wrong type under this ID fails
      // with ClassCastException rather than returning null.
      ShapeableImageView imageCrossPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imageCrossPromotion == null) {
        break missingId;
      }

      id = R.id.mainFeatured;
      MaterialTextView mainFeatured = ViewBindings.findChildViewById(rootView, id);
      if (mainFeatured == null) {
        break missingId;
      }

      id = R.id.mainHome;
      MaterialTextView mainHome = ViewBindings.findChildViewById(rootView, id);
      if (mainHome == null) {
        break missingId;
      }

      id = R.id.mainMyWork;
      MaterialTextView mainMyWork = ViewBindings.findChildViewById(rootView, id);
      if (mainMyWork == null) {
        break missingId;
      }

      id = R.id.mainPro;
      LinearLayout mainPro = ViewBindings.findChildViewById(rootView, id);
      if (mainPro == null) {
        break missingId;
      }

      id = R.id.mainPromotion;
      ConstraintLayout mainPromotion = ViewBindings.findChildViewById(rootView, id);
      if (mainPromotion == null) {
        break missingId;
      }

      id = R.id.menuIc;
      ImageView menuIc = ViewBindings.findChildViewById(rootView, id);
      if (menuIc == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tittleBar;
      ConstraintLayout tittleBar = ViewBindings.findChildViewById(rootView, id);
      if (tittleBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityAfterSplashBinding((ConstraintLayout) rootView, imageCrossPromotion,
          mainFeatured, mainHome, mainMyWork, mainPro, mainPromotion, menuIc, shimmerLayout,
          tittleBar, toolbarTitle);
    }
    // Reached only after a break, with id still holding the failed lookup. For example, if
    // mainHome is absent, the three earlier views were found, id equals R.id.mainHome, and
    // getResourceName gives its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
