/*
 * Loads one rewarded interstitial into rewardedInterstitialAd. On success the ad is stored before
 * loaded runs, and on failure the field is cleared before failed runs, so either callback can
 * check it. Nothing prevents overlapping loads, and the last success replaces the stored ad.
 * addAdCalls only writes the reward amount and type to the log.
 */
package com.example.ads.admobs.scripts

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.elrodex.love.photoframes.R

/**
 * Holds one rewarded interstitial ad; showRewardedInterstitial clears it once shown.
 */
class RewardedInterstitial() {
    var rewardedInterstitialAd: RewardedInterstitialAd? = null

    fun loadRewardedInterstitial(activity: AppCompatActivity, loaded: () -> Unit, failed: () -> Unit) {
        RewardedInterstitialAd.load(
            activity,
            activity.getString(R.string.rewarded_interstitial),
            AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                    loaded.invoke()
                }

                // The load error is not logged here, and failed receives no details about it.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    rewardedInterstitialAd = null
                    failed.invoke()
                }
            })
    }

    // Records an earned reward in the log
    fun addAdCalls(type: String, amount: Int) {
        Log.d("REWARDED_INTERSTITIAL", "onUserEarnedReward: $amount $type")
    }
}
