/*
 * Holds process-wide ad state in one singleton: shared ad-format helper instances, flags for SDK
 * readiness and overlapping ad display, a click counter, foreground tracking, first-launch status
 * and the cross-promo list. Every class that reads or writes these fields sees the same values for
 * the life of the app process.
 */
package com.example.ads.utils

import androidx.lifecycle.MutableLiveData
import com.example.ads.admobs.scripts.AppOpen
import com.example.ads.admobs.scripts.Banner
import com.example.ads.admobs.scripts.InlineBanner
import com.example.ads.admobs.scripts.Interstitial
import com.example.ads.admobs.scripts.Native
import com.example.ads.admobs.scripts.RewardedInterstitial
import com.example.ads.crosspromo.api.retrofit.model.CrossPromo

object Constants {
    var ADS_SDK_INITIALIZE = false
    var OTHER_AD_ON_DISPLAY = false
    val appOpen = AppOpen()
    val banner = Banner()
    val inlineBanner = InlineBanner()
    val native = Native()
    val rewardedInterstitial = RewardedInterstitial()
    val interstitial = Interstitial()
    var clickCount = 2
    // View type of the item that FeatureScreenFragment checks for an ad after a delay
    var itemViewType = 0
    var appOpenStarted = false
    var appIsForeground = false
    val notFirstLaunch = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Returns false if the LiveData value is null.
     */
    fun isNotFirstLaunch() =  notFirstLaunch.value?: false

    var crossPromo: ArrayList<CrossPromo> = ArrayList()
}
