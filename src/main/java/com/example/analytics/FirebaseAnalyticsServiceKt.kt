/*
 * Top-level logging helpers: two log through the shared FirebaseEvents instance, one routes an
 * EventKey through a FirebaseAnalyticsService with the current category, and one sets that
 * category from a position.
 */
@file:JvmName("FirebaseAnalyticsServiceKt")

package com.example.analytics

import android.os.Bundle
import android.util.Log

/**
 * Logs nothing while no FirebaseAnalytics is set, and any exception is swallowed.
 */
fun sendEvent(value : String) {
    try {
        val bundle = Bundle()
        FirebaseEvents.fbAnalytics?.logEvent(value, bundle)
        Log.d("FIREBASE_EVENT", "logEvent: $value")
    } catch (e: Exception) {
    }
}

fun sendEventParam(value : String){
    try{
        val bundle = Bundle()
        bundle.putString("ctr", "ctr")
        FirebaseEvents.fbAnalytics?.logEvent(value, bundle)
        // For "open" the debug line reads "open_ctr 8", the length of "open_ctr".
        Log.d("Firebase_Event", "logEvent: $value" + "_ctr ${(value+"_ctr").length}")
    }catch (e :Exception){}
}

/**
 * The distinct JVM name keeps this extension from clashing with the top-level function below,
 * which has the same JVM signature.
 */
@JvmName("sendEventServiceFrom")
fun FirebaseAnalyticsService.sendEventService(eventKey: EventKey, name: String? = null) = sendEventService(this, eventKey, name)

fun sendEventService(firebaseAnalyticsService: FirebaseAnalyticsService,eventKey : EventKey,name : String?=null) {
    // Events are dropped entirely while Constants.isFromList is true.
    if (!Constants.isFromList) {
        firebaseAnalyticsService.pushEvent(eventKey, Constants.mainCategoryName, id = name)
    }
}

fun setCategoryName(position: Int){
    // Positions 1 to 5 pick a name; any other gives an empty name, which still counts as a
    // category, so "(catg)" is simply removed.
    val categoryName = when(position){
        1 -> "solo"
        2 -> "couple"
        3 -> "multiplex"
        4 -> "pip"
        5 -> "collage"
        else -> ""
    }

    Constants.mainCategoryName = categoryName
}
