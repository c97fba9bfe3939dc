/*
 * Async task that sends a view hierarchy only when it has changed. The background step compares
 * the new JSON in d with the last one kept in the shared state b and returns null when they match.
 * Otherwise it stores the new JSON and returns its text. On completion, non-empty text goes
 * through setNativeViewHierarchy to each registered session whose key is in c_3 and whose
 * publisher time is not after this task's timestamp.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import android.text.TextUtils;

import com.iab.omid.library.mmadbridge.internal.g;
import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class f extends com.iab.omid.library.mmadbridge.walking.async.a {
    public f(com.iab.omid.library.mmadbridge.walking.b state, HashSet sessionKeys, JSONObject json, long timestamp) {
        super(state, sessionKeys, json, timestamp);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        com.iab.omid.library.mmadbridge.walking.b state = (com.iab.omid.library.mmadbridge.walking.b) super.b;
        JSONObject previous = state.a;
        JSONObject current = this.d;
        // Nothing to send when the hierarchy has not changed since the last run.
        if (com.iab.omid.library.mmadbridge.utils.c.h(current, previous)) {
            return null;
        }
        // Stored before returning, so the next task compares against this snapshot.
        state.a = current;
        return current.toString();
    }

    @Override
    public final void onPostExecute(String hierarchy) {
        // A null result from an unchanged hierarchy sends nothing, but the base completion still
        // runs.
        if (!TextUtils.isEmpty(hierarchy)) {
            com.iab.omid.library.mmadbridge.internal.c registry = com.iab.omid.library.mmadbridge.internal.c.c;
            if (registry != null) {
                for (com.iab.omid.library.mmadbridge.adsession.a session : Collections.unmodifiableCollection(registry.a)) {
                    if (c_3.contains(session.h_3)) {
                        AdSessionStatePublisher publisher = session.e;
                        long publisherTime = publisher.e;
                        if (this.e >= publisherTime) {
                            // Unlike e, this task sends every time and sets state 2, so a later e
                            // task will send to the publisher again.
                            publisher.d = 2;
                            g.a(publisher.getWebView(), "setNativeViewHierarchy", hierarchy);
                        }
                    }
                }
            }
        }
        super.onPostExecute(hierarchy);
    }
}
