package com.elrodex.photo.frame.pic.editor.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * rootView and drawerLayoutMain are both DrawerLayouts. mainActivity and settingView are nested
 * bindings whose views are reached through them.
 */
public final class DrawerLayoutBinding {
  @NonNull
  public final DrawerLayout rootView;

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
}
