/*
 * Shows a shimmer placeholder in the solo editor's banner slot, then after 500 ms requests a
 * banner unless watermarkCheck is set, and checks the slot again 500 ms later. bannerAds passes
 * the slot's views to onResumeBanner and runs its callback as soon as that call returns, so the
 * later check, not the callback, settles what stays visible.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySoloEditorBinding
import com.example.ads.admobs.utils.onResumeBanner
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.invisible
import com.elrodex.photo.frame.pic.editor.show

class BannerRunnable(
    private val binding: ActivitySoloEditorBinding,
    private val activity: SoloEditorActivity
) :

    Runnable {
    override fun run() {
        // Read once when run starts, so a change during the first 500 ms wait is not seen.
        val watermarkCheck = SoloEditorActivity.watermarkCheck
        binding.bannerLayout.shimmerViewContainer.show()
        binding.bannerLayout.adContainer.invisible()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // With watermarkCheck true no banner is requested and the shimmer stays shown.
                if (!watermarkCheck) { // if watermark false
                    bannerAds(activity, binding) { // show normal Ads
                        binding.bannerLayout.shimmerViewContainer.hide()
                        binding.bannerLayout.adContainer.show()
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // Any child view counts as a loaded ad; with none, the shimmer
                                // returns and the container is hidden again.
                                if (binding.bannerLayout.adContainer.childCount > 0) // if Ad available
                                {
                                    binding.bannerLayout.shimmerViewContainer.hide()
                                    binding.bannerLayout.adContainer.show()
                                } else {
                                    binding.bannerLayout.shimmerViewContainer.show()
                                    binding.bannerLayout.adContainer.invisible()
                                }
                            },
                            500
                        )
                    }
                }
            },
            500
        )
    }
}

/**
 * Requests the solo editor's banner into its slot, then runs onLoaded.
 */
fun bannerAds(activity: SoloEditorActivity, binding: ActivitySoloEditorBinding, onLoaded: () -> Unit) {
    onResumeBanner(
        activity,
        binding.bannerContainer,
        binding.bannerLayout.adContainer,
        binding.bannerLayout.shimmerViewContainer,
        true
    )
    onLoaded()
}
