/*
 * Counts down 5 seconds and ignores each one-second tick, then hands control to showAppOpen. Its
 * callback logs an event, opens MainActivity and finishes the splash activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import android.os.CountDownTimer
import com.example.ads.admobs.utils.showAppOpen
import com.example.analytics.sendEvent

class SplashCountDownTimer(
    private val activity: SplashScreenActivity
) : CountDownTimer(5000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Show app open ad and navigate to MainActivity
        showAppOpen(activity) {
            try {
                sendEvent("main_screen_preview")
                activity.startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
                // Finishing takes the splash off the back stack, so pressing back in MainActivity
                // doesn't return to it.
                activity.finish()
            } catch (e: Exception) {

            }
        }
    }
}
