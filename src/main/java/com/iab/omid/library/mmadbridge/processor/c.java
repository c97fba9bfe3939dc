/*
 * Supplies the top level of the view hierarchy walk. a(View) builds the root state and adds a
 * noOutputDevice flag chosen from the current UI mode type. The walk method collects the distinct
 * root views of the registered ad sessions whose view is attached, shown and has no fully
 * transparent ancestor. It sorts those roots by Z and hands each to the tree walker with the child
 * processor a_4, so each window holding a visible ad is visited in ascending Z order.
 */
package com.iab.omid.library.mmadbridge.processor;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.core.AnimationEndReason$EnumUnboxingSharedUtility;

import com.iab.omid.library.mmadbridge.utils.c$a;
import com.iab.omid.library.mmadbridge.walking.async.e;
import com.iab.omid.library.mmadbridge.walking.TreeWalker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class c implements a {
    public final a a_4;

    public c(d childProcessor) {
        this.a_4 = childProcessor;
    }

    @Override
    public final JSONObject a(View view) {
        boolean noOutputDevice = false;
        JSONObject state = com.iab.omid.library.mmadbridge.utils.c.a(0, 0, 0, 0);
        int currentModeType = com.iab.omid.library.mmadbridge.utils.a.a.getCurrentModeType();
        int deviceCategory = 2;
        // UI mode type 1 (normal) maps to category 2, type 4 (television) maps to 1, and any other
        // type maps to 3.
        if (currentModeType != 1) {
            if (currentModeType != 4) {
                deviceCategory = 3;
            } else {
                deviceCategory = 1;
            }
        }
        // Only category 1 reads e.a; the other categories use 2. The result is looked up in c$a.a
        // by ordinal, and an entry of 1 sets noOutputDevice.
        int outputType = deviceCategory == 1 ? e.a : 2;
        if (c$a.a[AnimationEndReason$EnumUnboxingSharedUtility.ordinal(outputType)] == 1) {
            noOutputDevice = true;
        }
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException exception) {
            // A failed put is logged, and the state is returned without the flag.
            com.iab.omid.library.mmadbridge.utils.d.a("Error with setting output device status", exception);
        }
        return state;
    }

    @Override
    public final void a(View view, JSONObject json, a.a_2 treeWalker, boolean isRoot, boolean recursive) {
        boolean visible;
        JSONObject parentState = json;
        ArrayList rootViews = new ArrayList();
        // With no registry the list stays empty and no root is walked.
        com.iab.omid.library.mmadbridge.internal.c registry = com.iab.omid.library.mmadbridge.internal.c.c;
        if (registry != null) {
            Collection<com.iab.omid.library.mmadbridge.adsession.a> sessions = registry.a();
            // The map's expected size grows with the session count; for example, 4 sessions give
            // 11.
            int capacity = (sessions.size() * 2) + 3;
            IdentityHashMap seenRoots = new IdentityHashMap(capacity);
            for (com.iab.omid.library.mmadbridge.adsession.a session : sessions) {
                View adView = (View) session.d.get();
                if (adView != null) {
                    if (adView.isAttachedToWindow() && adView.isShown()) {
                        // Visible only if no view up the parent chain is fully transparent.
                        visible = true;
                        View current = adView;
                        while (current != null) {
                            if (current.getAlpha() == 0.0f) {
                                visible = false;
                                break;
                            }
                            ViewParent parent = current.getParent();
                            current = parent instanceof View ? (View) parent : null;
                        }
                    } else {
                        visible = false;
                    }
                    if (visible) {
                        View rootView = adView.getRootView();
                        // The identity map keeps each root only once even when several ad views
                        // share a window. For example, two ads in one activity yield one root.
                        if (rootView != null && !seenRoots.containsKey(rootView)) {
                            seenRoots.put(rootView, rootView);
                            float rootZ = rootView.getZ();
                            // Keep the root views ordered by ascending Z.
                            int i = 0;
                            // The new root goes after every root whose Z is not greater, so roots
                            // with equal Z keep their arrival order. For example, with existing Z
                            // values 0 and 2, a new Z of 1 is inserted at index 1.
                            while (true) {
                                if (i >= rootViews.size()) {
                                    break;
                                } else if (((View) rootViews.get(i)).getZ() > rootZ) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            rootViews.add(i, rootView);
                        }
                    } else {
                        // A hidden or transparent ad view adds no root, and neither does a session
                        // whose view reference is empty.
                        continue;
                    }
                }
            }
        }
        Iterator it = rootViews.iterator();
        while (it.hasNext()) {
            View rootView = (View) it.next();
            a childProcessor = this.a_4;
            ((TreeWalker) treeWalker).a(rootView, childProcessor, parentState, recursive);
        }
    }
}
