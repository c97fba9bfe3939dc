/*
 * Drives a banner's host views from load results. On success it hides the shimmer, shows the
 * container and frame, and puts the given AdView into the frame. On failure it hides all three
 * views. The other callbacks do nothing.
 */
package com.example.ads.admobs.scripts

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class InlineBannerAdListener(
    private val container: ConstraintLayout,
    private val frameLayout: FrameLayout,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val adView: AdView,
) : AdListener() {
    override fun onAdClosed() {}

    override fun onAdFailedToLoad(adError: LoadAdError) {
        container.visibility = View.GONE
        frameLayout.visibility = View.GONE
        shimmerFrameLayout.visibility = View.GONE
    }

    override fun onAdImpression() {}

    override fun onAdLoaded() {
        shimmerFrameLayout.visibility = View.GONE
        container.visibility = View.VISIBLE
        frameLayout.visibility = View.VISIBLE
        // Removing existing children first leaves the AdView as the frame's only child when the
        // listener fires again.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }

    override fun onAdOpened() {}
    override fun onAdClicked() {}
}
