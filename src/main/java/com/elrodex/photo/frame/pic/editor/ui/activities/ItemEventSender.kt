/*
 * Sends an analytics event whose value is an item's id as text, and offers that call as a
 * top-level function, as extensions on the analytics service and the dual editor activity, and as
 * an object member.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.sendEventService
import com.elrodex.photo.frame.pic.editor.models.Item

/**
 * Sends an analytics event carrying the item's id.
 */
fun sendItemEvent(
    item: Item,
    firebaseAnalyticsService: FirebaseAnalyticsService,
    eventKey: EventKey,
) {
    sendEventService(firebaseAnalyticsService, eventKey, item.id.toString())
}

fun FirebaseAnalyticsService.sendItemEvent(item: Item, eventKey: EventKey) =
    sendItemEvent(item, this, eventKey)

fun DualEditorActivity.sendItemEvent(item: Item, eventKey: EventKey) =
    sendItemEvent(item, firebaseAnalytics, eventKey)

object ItemEventSender {
    // The name is fully qualified because an unqualified call here would resolve to this member
    // and recurse forever.
    fun sendItemEvent(item: Item, firebaseAnalyticsService: FirebaseAnalyticsService, eventKey: EventKey) =
        com.elrodex.photo.frame.pic.editor.ui.activities.sendItemEvent(item, firebaseAnalyticsService, eventKey)
}
