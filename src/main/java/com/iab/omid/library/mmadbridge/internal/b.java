/*
 * Reports the app's foreground state to ad sessions. b(boolean) sends setState with foregrounded
 * or backgrounded to each session whose publisher reference a_4 is non-null. d() counts the app as
 * in front when any registered session's view has window focus.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.annotation.SuppressLint;
import android.view.View;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Collections;

public final class b extends d {
    @SuppressLint({"StaticFieldLeak"})
    public static final b d = new b();

    @Override
    public final void b(boolean foreground) {
        for (com.iab.omid.library.mmadbridge.adsession.a session : Collections.unmodifiableCollection(c.c.a)) {
            AdSessionStatePublisher publisher = session.e;
            // Sessions whose publisher reference has been cleared get no state message.
            if (publisher.a_4.get() != null) {
                g.a(publisher.getWebView(), "setState", foreground ? "foregrounded" : "backgrounded");
            }
        }
    }

    @Override
    public final boolean d() {
        for (com.iab.omid.library.mmadbridge.adsession.a session : c.c.a()) {
            View view = (View) session.d.get();
            // Returns at the first focused view. With no sessions, or no focused view, the result
            // is false.
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
