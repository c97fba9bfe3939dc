/*
 * Static holders for a main thread reference and for the UiModeManager whose mode type processor c
 * reads.
 */
package com.iab.omid.library.mmadbridge.utils;

import android.app.UiModeManager;

public final class a {
    public static Thread mainThread;
    public static UiModeManager a;
}
