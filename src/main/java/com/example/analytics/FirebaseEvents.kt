/*
 * Holds one shared FirebaseAnalytics reference, null until set, that sendEvent and sendEventParam
 * log through.
 */
package com.example.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEvents {
    companion object {
        var fbAnalytics: FirebaseAnalytics? = null
    }
}
