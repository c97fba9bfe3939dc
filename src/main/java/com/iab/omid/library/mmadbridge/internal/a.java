/*
 * Tracks moves into the foreground and records when each one happens. a(boolean) compares the new
 * flag with the one stored in e. On a background-to-foreground switch it stamps a new Date. If c_3
 * is set, it then passes a copy of that time to the publisher of each registered session.
 */
package com.iab.omid.library.mmadbridge.internal;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Date;

public final class a implements d.a {
    public static final a f = new a(new d());
    public Date b;
    public final d d;
    public final com.iab.omid.library.mmadbridge.utils.f a = new com.iab.omid.library.mmadbridge.utils.f();
    public boolean e;
    public boolean c_3;

    public a(d dispatcher) {
        this.d = dispatcher;
    }

    @Override
    public final void a(boolean foreground) {
        if (!this.e && foreground) {
            this.a.getClass();
            Date date = new Date();
            Date lastDate = this.b;
            // Only a strictly later time replaces b, so the stamp never moves backwards.
            if (lastDate == null || date.after(lastDate)) {
                this.b = date;
                if (this.c_3) {
                    for (com.iab.omid.library.mmadbridge.adsession.a session : c.c.a()) {
                        AdSessionStatePublisher publisher = session.e;
                        Date current = this.b;
                        // Each publisher gets its own clone, so none of them can change the shared
                        // b.
                        publisher.a(current != null ? (Date) current.clone() : null);
                    }
                }
            }
        }
        // Stored on every call, so the next call compares against the current state.
        this.e = foreground;
    }
}
