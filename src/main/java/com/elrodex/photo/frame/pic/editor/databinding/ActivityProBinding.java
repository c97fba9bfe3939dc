/*
 * Gives typed access to the thirteen child views of the activity_pro layout: texts, buttons,
 * cards, containers, and two ImageViews named radioMonthly and radioWeekly. Its inflate methods
 * build the view tree and end in bind, which resolves every child by id, one after another, before
 * calling the private constructor. Weekly and monthly views come in parallel sets of container,
 * card, price text and radio image, each a separate field. Either all fields are set or bind
 * throws; there is no half-filled instance.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityProBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView freeView;

  @NonNull
  public final ConstraintLayout monthlyContainer;

  @NonNull
  public final MaterialCardView monthlyCv;

  @NonNull
  public final TextView monthlyPlanPrice;

  @NonNull
  public final ImageView radioMonthly;

  @NonNull
  public final ImageView radioWeekly;

  @NonNull
  public final TextView termOfUse;

  @NonNull
  public final ConstraintLayout weeklyContainer;

  @NonNull
  public final MaterialCardView weeklyCv;

  @NonNull
  public final TextView weeklyPlanPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTxt,
      @NonNull ImageView closeBtn, @NonNull MaterialButton continueBtn, @NonNull TextView freeView,
      @NonNull ConstraintLayout monthlyContainer, @NonNull MaterialCardView monthlyCv,
      @NonNull TextView monthlyPlanPrice, @NonNull ImageView radioMonthly,
      @NonNull ImageView radioWeekly, @NonNull TextView termOfUse,
      @NonNull ConstraintLayout weeklyContainer, @NonNull MaterialCardView weeklyCv,
      @NonNull TextView weeklyPlanPrice) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.freeView = freeView;
    this.monthlyContainer = monthlyContainer;
    this.monthlyCv = monthlyCv;
    this.monthlyPlanPrice = monthlyPlanPrice;
    this.radioMonthly = radioMonthly;
    this.radioWeekly = radioWeekly;
    this.termOfUse = termOfUse;
    this.weeklyContainer = weeklyContainer;
    this.weeklyCv = weeklyCv;
    this.weeklyPlanPrice = weeklyPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so the returned root is
    // always the inflated layout. The later addView does the attaching and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. With only termOfUse absent, the
    // nine lookups before it succeed, id is left at R.id.termOfUse, and the three weekly views
    // after it are not searched.
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.freeView;
      TextView freeView = ViewBindings.findChildViewById(rootView, id);
      if (freeView == null) {
        break missingId;
      }

      id = R.id.monthlyContainer;
      ConstraintLayout monthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyContainer == null) {
        break missingId;
      }

      id = R.id.monthlyCv;
      // Typed by the variable it is assigned to, so a view with this id that is not a
      // MaterialCardView throws ClassCastException instead of breaking out.
      MaterialCardView monthlyCv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCv == null) {
        break missingId;
      }

      id = R.id.monthlyPlanPrice;
      TextView monthlyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanPrice == null) {
        break missingId;
      }

      id = R.id.radioMonthly;
      ImageView radioMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioMonthly == null) {
        break missingId;
      }

      id = R.id.radioWeekly;
      ImageView radioWeekly = ViewBindings.findChildViewById(rootView, id);
      if (radioWeekly == null) {
        break missingId;
      }

      id = R.id.termOfUse;
      TextView termOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R.id.weeklyContainer;
      ConstraintLayout weeklyContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyContainer == null) {
        break missingId;
      }

      id = R.id.weeklyCv;
      MaterialCardView weeklyCv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCv == null) {
        break missingId;
      }

      id = R.id.weeklyPlanPrice;
      TextView weeklyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanPrice == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to ConstraintLayout, so any other root type
      // throws here.
      return new ActivityProBinding((ConstraintLayout) rootView, cancelTxt, closeBtn, continueBtn,
          freeView, monthlyContainer, monthlyCv, monthlyPlanPrice, radioMonthly, radioWeekly,
          termOfUse, weeklyContainer, weeklyCv, weeklyPlanPrice);
    }
    // Only a break reaches this line; the resource name of the stored id is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
