/*
 * A Runnable that shows an app-open ad through the given activity and, when that call's callback
 * fires, re-enables the binding's root view 500 ms later on the main looper.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import com.example.ads.admobs.utils.showAppOpen
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySoloPredEditSaveBinding

class AppOpenRunnable(
    private val binding: ActivitySoloPredEditSaveBinding,
    private val activity: SoloPreEditSaveActivity
) : Runnable {

    override fun run() {
        activity.showAppOpen {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.root.isEnabled = true
            }, 500L)
        }
    }
}
