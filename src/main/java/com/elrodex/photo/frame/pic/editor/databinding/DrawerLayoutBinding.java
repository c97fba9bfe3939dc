/*
 * Binds the drawer_layout layout, whose root is a DrawerLayout holding two included layouts. Each
 * include is exposed through its own binding class. bind casts the root, then resolves the
 * main-activity and settings includes in that order, and throws a NullPointerException naming the
 * first include it cannot find.
 */
package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.love.photoframes.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because bind stores the root cast here rather than
   * looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayoutMain;

  @NonNull
  public final ActivityAfterSplashBinding mainActivity;

  @NonNull
  public final SettingDrawerBinding settingView;

  public DrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutMain, @NonNull ActivityAfterSplashBinding mainActivity,
      @NonNull SettingDrawerBinding settingView) {
    this.rootView = rootView;
    this.drawerLayoutMain = drawerLayoutMain;
    this.mainActivity = mainActivity;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the DrawerLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout throws a
      // ClassCastException before any id is checked.
      DrawerLayout drawerLayoutMain = (DrawerLayout) rootView;

      id = R.id.mainActivity;
      View mainActivity = ViewBindings.findChildViewById(rootView, id);
      if (mainActivity == null) {
        break missingId;
      }
      // The included main view is wrapped at once by ActivityAfterSplashBinding.bind, before the
      // settings include is sought.
      ActivityAfterSplashBinding binding_mainActivity = ActivityAfterSplashBinding.bind(mainActivity);

      id = R.id.settingView;
      View settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }
      SettingDrawerBinding binding_settingView = SettingDrawerBinding.bind(settingView);

      return new DrawerLayoutBinding((DrawerLayout) rootView, drawerLayoutMain,
          binding_mainActivity, binding_settingView);
    }
    // Names whichever include, mainActivity or settingView, was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
