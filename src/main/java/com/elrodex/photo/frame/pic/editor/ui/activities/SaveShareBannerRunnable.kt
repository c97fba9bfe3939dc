/*
 * Shows the banner's shimmer placeholder and hides its ad container right away, then half a second
 * later builds a BannerAdsLogic for the "banner_save" placement and passes it to the activity's
 * loadBanner.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.databinding.ActivitySaveShareBinding
import com.elrodex.photo.frame.pic.editor.invisible
import com.elrodex.photo.frame.pic.editor.show

class SaveShareBannerRunnable(
    private val binding: ActivitySaveShareBinding,
    private val activity: SaveShareActivity
) : Runnable {
    override fun run() {
        binding.bannerLayout.shimmerViewContainer.show()
        binding.bannerLayout.adContainer.invisible()
        // The 500 ms delay is posted on the main looper, so the shimmer is already on screen
        // before loading starts; the trailing lambda is empty, so the banner callback adds nothing
        // here.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            val logic = BannerAdsLogic(
                activity,
                binding.bannerLayout, "banner_save"
            ) {
                //Call Back is called for banner ads
            }
            activity.loadBanner(logic)
        }, 500)
    }
}
