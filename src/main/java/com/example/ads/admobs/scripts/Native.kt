package com.example.ads.admobs.scripts

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.elrodex.love.photoframes.R

/**
 * Holds the last loaded native ad and fills an update_native_ad view with it.
 */
class Native() {
    var nativeAd: NativeAd? = null

    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.bodyView as? TextView)?.apply {
            // An ad without body text keeps the space but shows nothing
            visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
            text = nativeAd.body
        }
        adView.setNativeAd(nativeAd)
    }
}
