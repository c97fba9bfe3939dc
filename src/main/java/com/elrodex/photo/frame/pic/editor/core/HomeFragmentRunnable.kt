package com.elrodex.photo.frame.pic.editor.core

import com.example.ads.admobs.utils.showAppOpen
import com.elrodex.photo.frame.pic.editor.ui.fragments.HomeFragment

/**
 * Runs once the app comes back to the foreground on this screen without the pro screen: shows the
 * app-open ad, then restores what the screen hid for it. which is the slot number AppObserver
 * passes; every value runs the same body.
 */
class HomeFragmentRunnable(
    private val fragment: HomeFragment,
    private val which: Int
) : Runnable {
    override fun run() {
        showAppOpen(fragment.mActivity) {
            fragment.homeAdapter?.apply {
                hideAds = false
                notifyDataSetChanged()
            }
        }
    }
}
