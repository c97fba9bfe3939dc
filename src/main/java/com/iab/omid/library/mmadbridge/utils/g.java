/*
 * Precondition checks that throw on bad state or input. A session must be started and not
 * finished, an object must be non-null, and a string must be non-empty.
 */
package com.iab.omid.library.mmadbridge.utils;

import android.text.TextUtils;

public final class g {
    public static void a(com.iab.omid.library.mmadbridge.adsession.a session) {
        if (!session.f) {
            throw new IllegalStateException("AdSession is not started");
        }
        // A started session still fails here if it is finished, because a() goes on to call b().
        b(session);
    }

    public static void b(com.iab.omid.library.mmadbridge.adsession.a session) {
        if (session.g_3) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void a(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void a(String str, String message) {
        // TextUtils.isEmpty treats null and "" alike, so both throw.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(message);
        }
    }
}
