/*
 * Sends analytics events to Firebase Analytics and echoes each logged name to the debug log. Names
 * from an EventKey may hold "(catg)" and "(id)" placeholders, which the three-argument pushEvent
 * fills from its category and id arguments. Whenever either argument is given, the filled name is
 * compared, ignoring case, with the last filled name kept in the companion and shared by every
 * instance, so the same name twice in a row is logged only once.
 */
package com.example.analytics

import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsService(val firebaseAnalytics: FirebaseAnalytics) {
    companion object {
        /**
         * Starts empty and is overwritten after every filled-in call, whether or not that call was
         * logged; calls with neither argument leave it alone.
         */
        var lastLogEvent: String = ""
    }

    fun pushEvent(key: EventKey) = pushEvent(key, null, null)

    // A plain event name is logged as it is, with no substitution or repeat check
    fun pushEvent(name: String) {
        firebaseAnalytics.logEvent(name, null)
        Log.d("FIREBASE_EVENT_SERVICE", "pushEvent: $name")
    }

    fun pushEvent(key: EventKey, categoryName: String?, id: String?) {
        val event: String = key.eventName
        when {
            categoryName == null -> {
                // With neither argument the raw name is logged on every call and no repeat check
                // is made.
                if (id == null) {
                    firebaseAnalytics.logEvent(event, null)
                    Log.d("FIREBASE_EVENT_SERVICE", "pushEvent: $event")
                } else {
                    if (!lastLogEvent.equals(event.replace("(id)", id), ignoreCase = true)) {
                        firebaseAnalytics.logEvent(event.replace("(id)", id), null)
                        Log.d("FIREBASE_EVENT_SERVICE", "pushEvent: ${event.replace("(id)", id)}")
                    }
                    lastLogEvent = event.replace("(id)", id)
                }
            }
            id == null -> {
                if (!lastLogEvent.equals(event.replace("(catg)", categoryName), ignoreCase = true)) {
                    firebaseAnalytics.logEvent(event.replace("(catg)", categoryName), null)
                    Log.d("FIREBASE_EVENT_SERVICE", "pushEvent: ${event.replace("(catg)", categoryName)}")
                }
                lastLogEvent = event.replace("(catg)", categoryName)
            }
            else -> {
                // Category is filled first, then id. Example: "open_(catg)_(id)" with "solo" and
                // "7" gives "open_solo_7"; an immediate repeat producing "OPEN_SOLO_7" is skipped.
                if (!lastLogEvent.equals(event.replace("(catg)", categoryName).replace("(id)", id), ignoreCase = true)) {
                    firebaseAnalytics.logEvent(event.replace("(catg)", categoryName).replace("(id)", id), null)
                    Log.d("FIREBASE_EVENT_SERVICE", "pushEvent: ${event.replace("(catg)", categoryName).replace("(id)", id)}")
                }
                lastLogEvent = event.replace("(catg)", categoryName).replace("(id)", id)
            }
        }
    }

}
