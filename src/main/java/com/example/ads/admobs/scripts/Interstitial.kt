/*
 * Loads one interstitial into mInterstitialAd and reports the result through two callbacks. On
 * success the ad is stored before onLoaded runs, and on failure the field is cleared before
 * onFailed runs, so either callback can read it. Each call starts a new request without any guard,
 * and a later success replaces the stored ad.
 */
package com.example.ads.admobs.scripts

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.elrodex.love.photoframes.R

/**
 * Holds one interstitial ad; showInterstitial clears it once shown.
 */
class Interstitial() {
    var mInterstitialAd: InterstitialAd? = null

    fun loadInterstitial(activity: Activity, onLoaded: () -> Unit, onFailed: () -> Unit) {
        InterstitialAd.load(
            activity,
            activity.getString(R.string.interstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    onLoaded.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG", "Interstitial onAdFailedToLoad: ${loadAdError.message}")
                    mInterstitialAd = null
                    onFailed.invoke()
                }
            })
    }
}
