package com.example.ads.admobs.scripts

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.elrodex.love.photoframes.R

/**
 * Holds one app open ad. showAppOpen shows it and clears it after use, so the next loadAd fetches
 * a fresh one.
 */
class AppOpen() {
    var appOpenAd: AppOpenAd? = null
    var isShowingAd = false
    private var isLoadingAd = false

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    // Does nothing while a load is running or an ad is already waiting
    fun loadAd(context: Context) {
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(
            context,
            context.getString(R.string.app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAYLOR_APP_OPEN", "onAdFailedToLoad: ${loadAdError.message}")
                    isLoadingAd = false
                }
            })
    }
}
