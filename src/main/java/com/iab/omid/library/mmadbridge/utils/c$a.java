package com.iab.omid.library.mmadbridge.utils;

import androidx.compose.animation.core.AnimationEndReason$EnumUnboxingSharedUtility;

public final class c$a {
    /**
     * Lookup table indexed by ordinal and sized from values(2). Entry 0 is set to 1 and every
     * other entry stays 0. Processor c treats an entry of 1 as no output device.
     */
    public static final int[] a = new int[AnimationEndReason$EnumUnboxingSharedUtility.values(2).length];

    static {
        try {
            a[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
