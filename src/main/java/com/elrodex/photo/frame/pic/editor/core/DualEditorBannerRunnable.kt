package com.elrodex.photo.frame.pic.editor.core

import com.example.ads.admobs.utils.showAppOpen
import com.elrodex.photo.frame.pic.editor.databinding.ActivityDualEditorBinding
import com.elrodex.photo.frame.pic.editor.ui.activities.DualEditorActivity
import com.elrodex.photo.frame.pic.editor.ui.activities.CheckAddDelayAction
/**
 * Runs once the app comes back to the foreground on this screen without the pro screen: shows the
 * app-open ad, then restores what the screen hid for it. which is the slot number AppObserver
 * passes; every value runs the same body.
 */
class DualEditorBannerRunnable(
    private val which: Int,
    private val binding: ActivityDualEditorBinding,
    private val activity: DualEditorActivity
) : Runnable {
    override fun run() {
        showAppOpen(activity, CheckAddDelayAction(binding))
    }
}
