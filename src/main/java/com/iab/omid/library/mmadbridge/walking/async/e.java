/*
 * Async task that turns a view hierarchy snapshot into text off the main thread and sends it to
 * sessions. The background step only calls toString on the JSON in d. On completion, the text goes
 * through setNativeViewHierarchy to each registered session whose key h_3 is in c_3 and whose
 * publisher time is not after this task's timestamp. The base class then finishes the task.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import com.iab.omid.library.mmadbridge.internal.g;
import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class e extends com.iab.omid.library.mmadbridge.walking.async.a {
    public e(com.iab.omid.library.mmadbridge.walking.b state, HashSet sessionKeys, JSONObject json, long timestamp) {
        super(state, sessionKeys, json, timestamp);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return this.d.toString();
    }

    @Override
    public final void onPostExecute(String hierarchy) {
        com.iab.omid.library.mmadbridge.internal.c registry = com.iab.omid.library.mmadbridge.internal.c.c;
        if (registry != null) {
            for (com.iab.omid.library.mmadbridge.adsession.a session : Collections.unmodifiableCollection(registry.a)) {
                if (c_3.contains(session.h_3)) {
                    AdSessionStatePublisher publisher = session.e;
                    long publisherTime = publisher.e;
                    // Sessions whose publisher time is later than this snapshot are skipped; for
                    // example, a snapshot at 100 is not sent to a publisher at 120.
                    if (this.e >= publisherTime) {
                        // State 3 is set before sending, so a publisher already at 3 gets no
                        // repeat from this task.
                        if (publisher.d != 3) {
                            publisher.d = 3;
                            g.a(publisher.getWebView(), "setNativeViewHierarchy", hierarchy);
                        }
                    }
                }
            }
        }
        super.onPostExecute(hierarchy);
    }
}
