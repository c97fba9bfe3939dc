/*
 * Handles the home action. It logs SAVE_SHARE_HOME when fromSavedCategory is set, increments the
 * shared backToMainThird counter, then starts MainActivity and finishes this screen.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import com.example.ads.admobs.utils.backToMainThird
import com.example.analytics.EventKey

class SaveShareHomeClick(private val activity: SaveShareActivity) : Function0<Unit> {
    override fun invoke() {
        activity.fromSavedCategory?.let { activity.firebaseAnalytics.pushEvent(EventKey.SAVE_SHARE_HOME, it, null) }
        // The counter goes up before navigation, so it still counts if startActivity throws.
        backToMainThird++
        try {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } catch (e: Exception) {
        }
        return Unit
    }
}
