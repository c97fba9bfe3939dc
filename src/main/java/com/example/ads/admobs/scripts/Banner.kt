/*
 * Builds an anchored adaptive banner that is as wide as the activity window, and shows it in the
 * host views once it loads. loadAdaptiveBanner creates the AdView and keeps it in bannerView. It
 * then sets the unit id and size, sends a request and attaches a listener. That listener switches
 * the visibility of the container, the frame and the shimmer placeholder: on success the frame's
 * children are replaced by the banner, and on failure all three views are hidden.
 */
package com.example.ads.admobs.scripts

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.elrodex.love.photoframes.R

class Banner() {
    /**
     * Holds the AdView from the latest loadAdaptiveBanner call; each call replaces it with a new
     * view.
     */
    var bannerView: AdView? = null

    fun loadAdaptiveBanner(
        mActivity: Activity,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
    ) {
        val adView = AdView(mActivity.applicationContext)
        bannerView = adView

        adView.adUnitId = mActivity.applicationContext.getString(R.string.banner)

        val windowMetrics: DisplayMetrics
        val width: Int

        // From API 30 the width comes from the current window bounds; older versions read the
        // default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = mActivity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            windowMetrics = DisplayMetrics()
            mActivity.windowManager.defaultDisplay.getMetrics(windowMetrics)
            width = windowMetrics.widthPixels
        }

        // Density is pixels per dp, so a 1080 px window at density 2.75 gives 392.7, which
        // truncates to an adWidth of 392.
        val density = mActivity.applicationContext.resources.displayMetrics.density

        // Window width converted from pixels to dp for the adaptive size
        val adWidth = (width / density).toInt()

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            mActivity.applicationContext,
            adWidth,
        )

        adView.setAdSize(adSize)

        val adRequest = AdRequest.Builder().build()

        adView.loadAd(adRequest)

        adView.adListener = object : AdListener() {
            override fun onAdClosed() {}

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("Tobin", "Banner Failed ${adError.code}")

                // Hiding all three views on failure leaves no empty slot or running shimmer where
                // the banner would go.
                container.visibility = View.GONE
                frameLayout.visibility = View.GONE
                shimmerFrameLayout.visibility = View.GONE
            }

            override fun onAdImpression() {}

            override fun onAdLoaded() {
                Log.e("Tobin", "Banner onAdLoaded")

                container.visibility = View.VISIBLE
                frameLayout.visibility = View.VISIBLE
                // Clearing the frame first leaves the new banner as its only child.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                shimmerFrameLayout.visibility = View.GONE
            }

            override fun onAdOpened() {}
            override fun onAdClicked() {}
        }
    }

}
