package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.databinding.BannerLayoutBinding

/**
 * A banner request for one screen's banner slot, tagged with its placement; onLoaded runs once the
 * request has been handed to the banner holder.
 */
class BannerAdsLogic(
    private val activity: Activity,
    private val bannerLayout: BannerLayoutBinding,
    val placement: String,
    private val onLoaded: () -> Unit
) {
    fun load(container: ConstraintLayout) {
        onResumeBanner(
            activity,
            container,
            bannerLayout.adContainer,
            bannerLayout.shimmerViewContainer,
            true
        )
        onLoaded()
    }
}
