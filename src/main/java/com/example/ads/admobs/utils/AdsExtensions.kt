/*
 * Helpers that gate, load and show ads for an activity: native, app open, banner, inline banner,
 * interstitial and rewarded interstitial. Before loading or showing, most of them check the
 * network, the pro flag and Constants.appIsForeground, and the show paths also check
 * OTHER_AD_ON_DISPLAY; when a check fails, a function that takes a failure callback calls it right
 * away. Loaded ads live in shared holders on Constants, so loaders fill them and show functions
 * read and then clear them. While ADS_SDK_INITIALIZE is false, loaders first call
 * MyMobileAds.myInitialize and set the flag in its completion block. Interstitial pacing rests on
 * Constants.clickCount and MyMobileAds.checkTimeOut, which resetInterstitialCounter rewinds.
 */
package com.example.ads.admobs.utils

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.example.ads.admobs.scripts.AppOpen
import com.example.ads.admobs.scripts.CustomInterstitialAd
import com.example.ads.crosspromo.helper.hide
import com.example.ads.crosspromo.helper.isNetworkAvailable
import com.example.inapp.repo.helpers.Constants.isProVersion
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.elrodex.love.photoframes.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Requests one native ad for the unit in R.string.native_advanced_video and stores it in
 * Constants.native, destroying the ad held there before, so only the newest native ad stays in the
 * holder. When onNativeViewLoaded is given, the ad is bound into a freshly inflated
 * update_native_ad view through populateNativeAdView and that view is passed back; with a null
 * callback the ad is only cached. A null activity, no network, a pro user, a background app or a
 * load failure each end in onFailedCallback.
 */
fun loadAndShowNative(
    activity: Activity?,
    onNativeViewLoaded: ((View?) -> Unit)?,
    onFailedCallback: () -> Unit,
) {

    activity?.apply {
        //FETCH AD OBJECT
        if (isNetworkAvailable() && !isProVersion() && com.example.ads.utils.Constants.appIsForeground) {

            val nativeAd = com.example.ads.utils.Constants.native
            val videoOptions =
                VideoOptions.Builder().build()
            val adOptions =
                NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

            val adLoader = AdLoader.Builder(
                activity,
                applicationContext.getString(R.string.native_advanced_video)
            )
                .forNativeAd {
                    nativeAd.nativeAd?.destroy()
                    nativeAd.nativeAd = it
                    if (onNativeViewLoaded != null) {
                        // The view is inflated with a null parent, so the caller must attach the
                        // returned view to a container of its own.
                        val populateNativeAdView = activity.layoutInflater.inflate(
                            R.layout.update_native_ad,
                            null
                        ) as NativeAdView
                        nativeAd.populateNativeAdView(
                            it,
                            populateNativeAdView
                        )
                        onNativeViewLoaded.invoke(populateNativeAdView)
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        onFailedCallback.invoke()
                    }
                })
                .withNativeAdOptions(adOptions)
                .build()

            // The load is asynchronous: this function returns before either the native-ad block or
            // the listener runs.
            adLoader.loadAd(AdRequest.Builder().build())


        } else
            onFailedCallback.invoke()
    } ?: run {
        onFailedCallback.invoke()
    }
}

/**
 * Preloads the app open ad into Constants.appOpen, using the application context. With a null
 * activity, no network, a pro user or a background app it does nothing, and it reports no result
 * either way.
 */
fun loadAppOpen(activity: Activity?) {
    activity?.let {
        Log.e("JORDAN_GOOGLE_BILLING", "loadAppOpen: ${com.example.ads.utils.Constants.appIsForeground}")
        if (it.isNetworkAvailable() && !isProVersion() && com.example.ads.utils.Constants.appIsForeground) {
            if (com.example.ads.utils.Constants.ADS_SDK_INITIALIZE) {
                com.example.ads.utils.Constants.appOpen.loadAd(it.applicationContext)
            } else MyMobileAds.myInitialize(it.applicationContext) {
                com.example.ads.utils.Constants.ADS_SDK_INITIALIZE = true
                com.example.ads.utils.Constants.appOpen.loadAd(it.applicationContext)
            }
        }
    }
}

/**
 * Loads a rewarded interstitial into the shared rewardedInterstitial holder for a later
 * showRewardedInterstitial call, passing the activity and both callbacks through. failedAction
 * runs at once for a null activity, no network, a pro user or a background app. If the SDK is not
 * initialized yet, the load waits for the init block.
 */
fun loadRewardedInterstitial(
    activity: AppCompatActivity?,
    loadedAction: () -> Unit,
    failedAction: () -> Unit
) {
    activity?.apply {
        if (isNetworkAvailable() && !isProVersion() && com.example.ads.utils.Constants.appIsForeground) {
            if (com.example.ads.utils.Constants.ADS_SDK_INITIALIZE) {
                com.example.ads.utils.Constants.rewardedInterstitial.loadRewardedInterstitial(
                    this,
                    loadedAction,
                    failedAction
                )
            } else MyMobileAds.myInitialize(applicationContext) {
                com.example.ads.utils.Constants.ADS_SDK_INITIALIZE = true
                com.example.ads.utils.Constants.rewardedInterstitial.loadRewardedInterstitial(
                    this,
                    loadedAction,
                    failedAction
                )
            }
        } else {
            failedAction.invoke()
        }
    } ?: run { failedAction.invoke() }
}

/**
 * The parity counter starts at 1, so isOddAppResume is true before any increment. After one
 * isOddAppResumeInc call it reads 2 and gives false, and after another it reads 3 and gives true
 * again.
 */
var appResumeOdd = 1
var backToMainThird = 0
fun isOddAppResume(): Boolean {
    return appResumeOdd % 2 == 1
}
fun isOddAppResumeInc() {
    appResumeOdd++
}
/**
 * Pauses the shared banner's AdView for non-pro users. It is paired with onResumeBanner, which
 * resumes the same view.
 */
fun onPauseBanner() {
    if (!isProVersion()) {
        val banner = com.example.ads.utils.Constants.banner.bannerView
        if (banner != null)
            banner.pause()
    }
}

/**
 * Resumes the shared banner and puts its AdView into adContainer, so one AdView instance can be
 * shown on whichever screen calls this. If no AdView is held yet, loadAdaptiveBanner builds and
 * loads one into the given views. When one is held and reload is true, loadAdaptiveBanner is also
 * called after the reattach. No network or a pro user hides the container, the ad area and the
 * shimmer.
 */
fun onResumeBanner(
    activity: Activity?,
    container: ConstraintLayout,
    adContainer: FrameLayout,
    shimmer: ShimmerFrameLayout,
    reload: Boolean
) {
    activity?.apply {
        if (!isProVersion()) {
            com.example.ads.utils.Constants.banner.let {
                if (com.example.ads.utils.Constants.banner.bannerView != null) com.example.ads.utils.Constants.banner.bannerView?.resume()
                if (isNetworkAvailable() && !isProVersion()) {
                    if (com.example.ads.utils.Constants.ADS_SDK_INITIALIZE) {
                        Log.e("TAGBannerView", "showAdaptiveBannerAd: ${it.bannerView}")
                        it.bannerView?.let { pAdView ->
                            adContainer.visibility = View.VISIBLE
                            container.visibility = View.VISIBLE
                            adContainer.removeAllViews()
                            // A view can have only one parent, and addView on a view that still
                            // has one throws IllegalStateException, so the view is detached from
                            // its old screen first.
                            if (pAdView.parent != null) {
                                val viewGroup = pAdView.parent as ViewGroup
                                viewGroup.removeView(pAdView)
                            }
                            adContainer.addView(pAdView)
                            if (reload) it.loadAdaptiveBanner(
                                activity,
                                container,
                                adContainer,
                                shimmer
                            )
                            // Posted on the main looper, so the shimmer disappears about one
                            // second after the view is attached, whatever the banner's load state.
                            Handler(Looper.getMainLooper()).postDelayed(
                                { shimmer.hide() },
                                1000
                            )
                        } ?: run {
                            it.loadAdaptiveBanner(activity, container, adContainer, shimmer)
                        }
                    } else MyMobileAds.myInitialize(application) {
                        // Only the flag is set here and no banner is requested, so the banner
                        // loads on a later resume once ADS_SDK_INITIALIZE reads true.
                        com.example.ads.utils.Constants.ADS_SDK_INITIALIZE = true
                    }.also {
                        // Runs as soon as myInitialize is called, not when it completes, leaving
                        // the shimmer visible over a hidden ad area.
                        adContainer.hide()
                        shimmer.visibility = View.VISIBLE
                    }
                } else {
                    container.hide()
                    adContainer.hide()
                    shimmer.hide()

                }
            } ?: run {
                container.hide()
                adContainer.hide()
                shimmer.hide()

            }
        } else {
            container.hide()
            adContainer.hide()
            shimmer.hide()

        }
    }
}

/**
 * Works like onResumeBanner for Constants.inlineBanner, but builds the AdView itself when none is
 * held. The new view is stored in the shared holder once it is built, so later resumes reattach it
 * instead of creating another. The network and pro checks run before the holder is touched, so
 * with no network the held view is not resumed.
 */
fun onResumeInlineBanner(
    activity: Activity?,
    container: ConstraintLayout,
    adContainer: FrameLayout,
    shimmer: ShimmerFrameLayout
) {
    activity?.apply {
        if (activity.isNetworkAvailable() && !isProVersion()) {
            com.example.ads.utils.Constants.inlineBanner.let {
                it.bannerView?.resume()
                if (isNetworkAvailable() && !isProVersion()) {
                    if (com.example.ads.utils.Constants.ADS_SDK_INITIALIZE) {
                        it.bannerView?.let { pAdView ->
                            adContainer.visibility = View.VISIBLE
                            container.visibility = View.VISIBLE
                            adContainer.removeAllViews()
                            if (pAdView.parent != null) {
                                val viewGroup = pAdView.parent as ViewGroup
                                viewGroup.removeView(pAdView)
                            }
                            adContainer.addView(pAdView)
                            Handler(Looper.getMainLooper()).postDelayed(
                                { shimmer.hide() },
                                1000
                            )
                        } ?: run {
                            // The new AdView takes the inline_banner unit and an inline adaptive
                            // size with a maximum height of 240 dp.
                            it.bannerView = AdView(applicationContext!!).apply {
                                adUnitId = activity.applicationContext.getString(R.string.inline_banner)
                                // API 30 and later read the width from the current window bounds;
                                // older versions use the default display's metrics.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    val windowMetrics = activity.windowManager.currentWindowMetrics
                                    // Width example: a 1080-pixel window at density 2.75 gives
                                    // 1080 / 2.75 = 392.7, truncated to 392 dp, and 392 / 1.35 =
                                    // 290.4 gives an ad width of 290 dp.
                                    val adWidthWeb =
                                        (windowMetrics.bounds.width() / applicationContext!!.resources.displayMetrics.density).toInt()
                                    adSize = AdSize.getInlineAdaptiveBannerAdSize(
                                        (adWidthWeb / 1.35f).toInt(), 240
                                    )
                                } else {
                                    val display = activity.windowManager.defaultDisplay
                                    val outMetrics = DisplayMetrics()
                                    display.getMetrics(outMetrics)
                                    val adWidthWeb =
                                        (outMetrics.widthPixels / applicationContext!!.resources.displayMetrics.density).toInt()
                                    adSize = AdSize.getInlineAdaptiveBannerAdSize(
                                        (adWidthWeb / 1.35f).toInt(), 240
                                    )
                                }
                                loadAd(AdRequest.Builder().build())
                                val loadedView = this
                                adListener = object : AdListener() {
                                    // On a successful load the view is moved into adContainer and
                                    // the shimmer is hidden right away, without the one-second
                                    // delay used when an existing view is reattached.
                                    override fun onAdLoaded() {
                                        container.visibility = View.VISIBLE
                                        adContainer.visibility = View.VISIBLE
                                        adContainer.removeAllViews()
                                        (loadedView.parent as? ViewGroup)?.removeView(loadedView)
                                        adContainer.addView(loadedView)
                                        shimmer.hide()
                                    }

                                    // A failed load hides the whole ad area, but the AdView stays
                                    // in inlineBanner.bannerView, so the next resume reattaches
                                    // that view rather than building a new one.
                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        container.hide()
                                        adContainer.hide()
                                        shimmer.hide()
                                    }
                                }
                            }
                        }
                    } else MyMobileAds.myInitialize(application) {
                        com.example.ads.utils.Constants.ADS_SDK_INITIALIZE = true
                    }.also {
                        adContainer.hide()
                        shimmer.visibility = View.VISIBLE
                    }
                } else {
                    container.hide()
                    adContainer.hide()
                    shimmer.hide()

                }
            } ?: run {
                container.hide()
                adContainer.hide()
                shimmer.hide()

            }
        } else {
            container.hide()
            adContainer.hide()
            shimmer.hide()

        }
    }
}
/**
 * Sets clickCount back to 1 and cancels and restarts MyMobileAds.countDownTimer. With the count at
 * 1, the next showInterstitial call only bumps it to 2 and fails. The call after that can show an
 * ad if checkTimeOut allows it.
 */
fun resetInterstitialCounter() {
    com.example.ads.utils.Constants.clickCount = 1
    MyMobileAds.countDownTimer.apply {
        cancel()
        start()
    }
}
/**
 * Shows the held app open ad when there is a network, the user is not pro, no other full-screen ad
 * is on display and the app is in the foreground. onCompleteAction runs after the ad is dismissed
 * or fails to show. It runs at once when no ad is held, when one is already showing, or when a
 * check fails. The listener paths also call resetInterstitialCounter, which delays the next
 * interstitial.
 */
fun showAppOpen(
    activity: Activity?, onCompleteAction: () -> Unit,
) {
    activity?.let {
        if (it.isNetworkAvailable() && !isProVersion() && !com.example.ads.utils.Constants.OTHER_AD_ON_DISPLAY && com.example.ads.utils.Constants.appIsForeground) {
            com.example.ads.utils.Constants.appOpen.apply {
                val listener = object : AppOpen.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        resetInterstitialCounter()
                        onCompleteAction()
                    }
                }
                when {
                    com.example.ads.utils.Constants.OTHER_AD_ON_DISPLAY -> Log.d(
                        "TAYLOR_APP_OPEN",
                        "The other ad is already showing."
                    )

                    // An ad already on screen completes the call right away, without going through
                    // the listener, so the interstitial counter is not reset.
                    isShowingAd -> {
                        Log.d(
                            "TAYLOR_APP_OPEN",
                            "The app open ad is already showing."
                        )
                        onCompleteAction()
                    }

                    appOpenAd == null -> {
                        Log.d("TAYLOR_APP_OPEN", "The app open ad is not ready yet.")
                        // With no ad held, appOpenStarted is cleared and the call completes
                        // through the listener, so the interstitial counter is reset even though
                        // nothing was shown.
                        com.example.ads.utils.Constants.appOpenStarted = false
                        listener.onShowAdComplete()
                    }

                    else -> {
                        // The callback is set before show. Both end states clear appOpenAd and
                        // isShowingAd, so later calls see no ad until loadAppOpen fills the holder
                        // again.
                        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                appOpenAd = null
                                isShowingAd = false
                                listener.onShowAdComplete()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                appOpenAd = null
                                isShowingAd = false
                                listener.onShowAdComplete()
                            }
                        }
                        // The flag is set before show, so a second showAppOpen during the display
                        // takes the already-showing branch.
                        isShowingAd = true
                        appOpenAd?.show(it)
                    }
                }
            }
        } else
            onCompleteAction.invoke()
    } ?: run {
        onCompleteAction.invoke()
    }
}

/**
 * Shows an interstitial subject to click pacing, then either the held ad or a cross-promo
 * fallback. loadedAction runs when either ad is dismissed or fails to show. failedAction runs when
 * pacing blocks the call, when a pro, background or other-ad-on-display check fails, or when the
 * activity is null. This path does not check the network.
 */
fun showInterstitial(
    activity: Activity?,
    loadedAction: () -> Unit,
    failedAction: () -> Unit,
    forceLoad: Boolean
) {
    activity?.apply {
        val toalClickCount = com.example.ads.utils.Constants.clickCount
        Log.e("ToalClickCount","are : $toalClickCount")
        // Pacing example: a count of 1 becomes 2 and the call fails. At 2, checkTimeOut decides:
        // if true, the count becomes 3 and the ad is shown; if false, the call fails and the count
        // stays 2. At 3 the count becomes 4 and the call fails. So at most every second call shows
        // an ad.
        val canShowInterstitialAd = if(toalClickCount % 2 == 0) {
            // apply returns checkTimeOut itself, so the Boolean becomes canShowInterstitialAd and
            // the increment happens only as a side effect.
            MyMobileAds.checkTimeOut.apply {
                if(this) {
                    Log.e("Casey","canShowInterstitialAd true")
                    com.example.ads.utils.Constants.clickCount++
                }
            }
        } else {
            com.example.ads.utils.Constants.clickCount++
            false
        }
        if(canShowInterstitialAd) {
            if (!isProVersion() && !com.example.ads.utils.Constants.OTHER_AD_ON_DISPLAY && com.example.ads.utils.Constants.appIsForeground) {

                val interstitial = com.example.ads.utils.Constants.interstitial
                // The fallback runs only when no SDK interstitial is held. It shows cross-promo
                // interstitials whose placement equals MainMenu, ignoring case.
                fun checkCrossPromo(){
                    val list = com.example.ads.utils.Constants.crossPromo
                    if (list.isNotEmpty()) {
                        Log.e("UTMInterstitial", "NotEmpty" + ":" + list.size)
                        // Each item whose placement matches shows its own ad. If the list is
                        // non-empty but nothing matches, loadedAction runs as for an empty list.
                        var matched = false
                        for(item in list) {
                            if(item.placement?.lowercase() == "MainMenu".lowercase()) {
                                item.ads?.interstitial?.let { interstitialItem ->
                                    matched = true
                                    // The activity is cast to FragmentActivity here, so any other
                                    // Activity type throws ClassCastException when a matching item
                                    // exists.
                                    val interstitialAd = CustomInterstitialAd(this as FragmentActivity, interstitialItem)
                                    interstitialAd.let {
                                        val listener = object : CustomInterstitialAd.InterstitialAdListener {
                                            override fun onAdImpression() {}

                                            override fun onAdFailedToShow() {
                                                loadedAction.invoke()
                                            }
                                            override fun onAdClicked() {

                                            }
                                            override fun onAdDismissed() {
                                                resetInterstitialCounter()
                                                loadedAction.invoke()
                                            }
                                        }
                                        interstitialAd.let {
                                            Log.e("UTMInterstitial", "showAd")
                                            interstitialAd.adListener = listener
                                            if(isProVersion()) {
                                                Log.e("UTMInterstitial", "onAdDismissed:isProVersion")
                                                listener.onAdDismissed()
                                                return@let
                                            }
                                            // showAd runs in the lifecycleScope coroutine, so it
                                            // is cancelled if that lifecycle is destroyed first.
                                            this.lifecycleScope.launch { interstitialAd.showAd(listener) }
                                        }
                                    }
                                }
                            }

                        }
                        if (!matched) loadedAction.invoke()
                    } else {
                        Log.e("UTMInterstitial", "Empty" + ":" + list.size)
                        loadedAction.invoke()
                    }
                }
                // The callback is set before show. Dismissal clears the held ad, runs loadedAction
                // and, with forceLoad, starts a new load. A failed show clears the ad and runs
                // loadedAction without reloading.
                interstitial.mInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            interstitial.mInterstitialAd = null
                            loadedAction.invoke()
                            if (forceLoad) interstitial.loadInterstitial(this@apply, {}, {})
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            interstitial.mInterstitialAd = null
                            loadedAction.invoke()
                        }
                    }
                interstitial.mInterstitialAd.let {
                    if (it != null) {

                        it.show(this)
                    } else {
                        // With no ad ready, a load is started for a later call while the
                        // cross-promo fallback handles this one.
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        interstitial.loadInterstitial(
                            activity,
                            {},
                            {}
                        )
                        checkCrossPromo()
                    }
                }
            } else failedAction.invoke()
        } else failedAction.invoke()
    } ?: run { failedAction.invoke() }
}


/**
 * Shows the held rewarded interstitial under the same checks as showAppOpen and passes each earned
 * reward's type and amount to addAdCalls. rewardedAction runs on dismissal whether or not the
 * reward block fired. A failed show or no held ad runs failedAction. When the SDK is not
 * initialized yet, the call initializes it and then runs failedAction, so that call shows nothing.
 */
fun showRewardedInterstitial(
    activity: AppCompatActivity?,
    rewardedAction: () -> Unit,
    failedAction: () -> Unit
) {
    activity?.apply {
        if (isNetworkAvailable() && !isProVersion() && !com.example.ads.utils.Constants.OTHER_AD_ON_DISPLAY && com.example.ads.utils.Constants.appIsForeground) {

            if (com.example.ads.utils.Constants.ADS_SDK_INITIALIZE) {
                com.example.ads.utils.Constants.rewardedInterstitial.rewardedInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            com.example.ads.utils.Constants.rewardedInterstitial.rewardedInterstitialAd = null
                            rewardedAction.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            com.example.ads.utils.Constants.rewardedInterstitial.rewardedInterstitialAd = null
                            failedAction.invoke()
                        }
                    }
                com.example.ads.utils.Constants.rewardedInterstitial.rewardedInterstitialAd?.let {
                    it.show(this) { rewardItem ->
                        com.example.ads.utils.Constants.rewardedInterstitial.addAdCalls(
                            rewardItem.type,
                            rewardItem.amount
                        )
                    }
                } ?: run {
                    failedAction.invoke()
                }
            } else MyMobileAds.myInitialize(applicationContext) {
                com.example.ads.utils.Constants.ADS_SDK_INITIALIZE = true
                failedAction.invoke()
            }
        } else failedAction.invoke()

    } ?: run { failedAction.invoke() }
}

/**
 * Shows an interstitial with empty callbacks and forceLoad set to true, so a dismissed SDK
 * interstitial starts a reload.
 */
fun simpleInterstitialAdCall(activity: Activity?, scope: LifecycleCoroutineScope) {
    showInterstitial(
        activity,
        {},
        {},
        true
    )
    scope.launch {
        delay(300)

    }
}

/**
 * Loads the shared interstitial for a later showInterstitial. With no network, a pro user or the
 * app in the background, failedAction runs at once.
 */
fun Activity.loadInterstitial(loadedAction: () -> Unit, failedAction: () -> Unit) {
    if (isNetworkAvailable() && !isProVersion() && com.example.ads.utils.Constants.appIsForeground) {
        // After a first-time initialization the load starts from the init block, so loadedAction
        // or failedAction arrives only after initialization completes.
        if (com.example.ads.utils.Constants.ADS_SDK_INITIALIZE) {
            com.example.ads.utils.Constants.interstitial.loadInterstitial(this, loadedAction, failedAction)
        } else MyMobileAds.myInitialize(applicationContext) {
            com.example.ads.utils.Constants.ADS_SDK_INITIALIZE = true
            com.example.ads.utils.Constants.interstitial.loadInterstitial(this, loadedAction, failedAction)
        }
    } else failedAction.invoke()
}

// The callback is tied to this activity's lifecycle, so it is removed when the activity is destroyed
fun ComponentActivity.onMyBack(callback: OnBackPressedCallback) {
    onBackPressedDispatcher.addCallback(this, callback)
}

// Receiver forms of the functions above, for callers that call them on the activity
@JvmName("loadAndShowNativeOn")
fun Activity?.loadAndShowNative(onAdLoaded: ((View?) -> Unit)?, onAdFailed: () -> Unit) =
    loadAndShowNative(this, onAdLoaded, onAdFailed)

@JvmName("loadRewardedInterstitialOn")
fun AppCompatActivity?.loadRewardedInterstitial(loadedAction: () -> Unit, failedAction: () -> Unit) =
    loadRewardedInterstitial(this, loadedAction, failedAction)

@JvmName("showRewardedInterstitialOn")
fun AppCompatActivity?.showRewardedInterstitial(rewardedAction: () -> Unit, failedAction: () -> Unit) =
    showRewardedInterstitial(this, rewardedAction, failedAction)

@JvmName("onResumeBannerOn")
fun Activity?.onResumeBanner(container: ConstraintLayout, adContainer: FrameLayout, shimmer: ShimmerFrameLayout, reload: Boolean) =
    onResumeBanner(this, container, adContainer, shimmer, reload)

@JvmName("onResumeInlineBannerOn")
fun Activity?.onResumeInlineBanner(container: ConstraintLayout, adContainer: FrameLayout, shimmer: ShimmerFrameLayout) =
    onResumeInlineBanner(this, container, adContainer, shimmer)

@JvmName("showAppOpenOn")
fun Activity?.showAppOpen(onCompleteAction: () -> Unit) = showAppOpen(this, onCompleteAction)

/**
 * isReloadAd defaults to false, so callers that leave it out get no reload after a dismissal.
 */
@JvmName("showInterstitialOn")
fun Activity?.showInterstitial(onNext: () -> Unit, onFailure: () -> Unit, isReloadAd: Boolean = false) =
    showInterstitial(this, onNext, onFailure, isReloadAd)

@JvmName("simpleInterstitialAdCallOn")
fun Activity?.simpleInterstitialAdCall(scope: LifecycleCoroutineScope) = simpleInterstitialAdCall(this, scope)
