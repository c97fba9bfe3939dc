package com.example.ads.admobs.utils

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import com.example.ads.utils.Constants
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gathers UMP consent, then initializes the Mobile Ads SDK once ads may be requested.
 */
class MyMobileAds {
    companion object {
        private const val INTERSTITIAL_GAP = 30_000L

        /**
         * True once INTERSTITIAL_GAP has passed since the timer last started;
         * resetInterstitialCounter restarts it after every full-screen ad.
         */
        var checkTimeOut = true

        val countDownTimer: CountDownTimer by lazy {
            object : CountDownTimer(INTERSTITIAL_GAP, 1_000L) {
                override fun onTick(millisUntilFinished: Long) {
                    checkTimeOut = false
                }

                override fun onFinish() {
                    checkTimeOut = true
                }
            }
        }

        fun myInitialize(context: Context, onInitialized: () -> Unit) {
            MobileAds.initialize(context) { onInitialized.invoke() }
        }
    }

    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * onConsentFormComplete runs once the consent step is over, whatever its outcome;
     * onInitializationComplete runs once the SDK is initialized, which needs consent to allow ads.
     */
    fun checkAdmobConsent(
        activity: Activity,
        onInitializationComplete: () -> Unit,
        onConsentFormComplete: () -> Unit,
    ) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                formError?.let { Log.w("MyMobileAds", "${it.errorCode}: ${it.message}") }
                onConsentFormComplete.invoke()
                if (consentInformation.canRequestAds()) initializeMobileAds(activity, onInitializationComplete)
            }
        }, { requestConsentError ->
            Log.w("MyMobileAds", "${requestConsentError.errorCode}: ${requestConsentError.message}")
            onConsentFormComplete.invoke()
        })
        // Consent given in an earlier session allows ads before the update above returns
        if (consentInformation.canRequestAds()) initializeMobileAds(activity, onInitializationComplete)
    }

    private fun initializeMobileAds(activity: Activity, onInitializationComplete: () -> Unit) {
        if (isMobileAdsInitializeCalled.getAndSet(true)) return
        myInitialize(activity.applicationContext) {
            Constants.ADS_SDK_INITIALIZE = true
            onInitializationComplete.invoke()
        }
    }
}
