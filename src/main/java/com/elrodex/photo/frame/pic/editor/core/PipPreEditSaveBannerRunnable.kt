package com.elrodex.photo.frame.pic.editor.core

import com.example.ads.admobs.utils.showAppOpen
import com.elrodex.photo.frame.pic.editor.databinding.ActivityPipPreEditSaveBinding
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity

/**
 * Runs once the app comes back to the foreground on this screen without the pro screen: shows the
 * app-open ad, then restores what the screen hid for it. which is the slot number AppObserver
 * passes; every value runs the same body.
 */
class PipPreEditSaveBannerRunnable(
    private val which: Int,
    private val binding: ActivityPipPreEditSaveBinding,
    private val activity: PipPreEditSaveActivity
) : Runnable {
    override fun run() {
        showAppOpen(activity) {}
    }
}
