/*
 * Singleton that keeps the last device volume in a and starts or stops the tree walker as the app
 * enters or leaves the foreground. c() creates the single instance on its first call. The session
 * registry in e is filled by the volume observer while it is still null.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.os.Handler;

import com.flask.colorpicker.Utils;
import com.iab.omid.library.mmadbridge.walking.TreeWalker;

public final class h implements d.a, com.iab.omid.library.mmadbridge.devicevolume.c {
    /**
     * Shared instance, created by the first call to c() and returned by every later call.
     */
    public static h f;
    public final Utils b;
    public final utils.Utils c;
    public c e;
    public float a = 0.0f;
    public com.iab.omid.library.mmadbridge.devicevolume.d d;

    public h(Utils colorPickerUtils, utils.Utils rootUtils) {
        this.b = colorPickerUtils;
        this.c = rootUtils;
    }

    public static h c() {
        if (f == null) {
            utils.Utils rootUtils = new utils.Utils();
            Utils colorPickerUtils = new Utils();
            f = new h(colorPickerUtils, rootUtils);
        }
        return f;
    }

    // Starts the tree walker when true, stops its pending callbacks otherwise.
    @Override
    public final void a(boolean foreground) {
        if (foreground) {
            TreeWalker.i.getClass();
            TreeWalker.h();
            return;
        }
        TreeWalker treeWalker = TreeWalker.i;
        treeWalker.getClass();
        Handler handler = TreeWalker.k;
        // Callbacks are removed only when a handler is set. Clearing k afterwards makes a repeated
        // stop do nothing.
        if (handler != null) {
            handler.removeCallbacks(TreeWalker.m);
            TreeWalker.k = null;
        }
    }
}
