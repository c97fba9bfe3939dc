package com.example.ads.crosspromo.helper

import android.app.Activity
import android.widget.ImageView
import com.example.ads.crosspromo.api.retrofit.model.CrossPromoItem
import kotlin.jvm.internal.Ref

/**
 * Shows the interstitial cross-promo items on this view as an animation. onImpression runs once
 * the animation is ready; onAdViewClicked runs on a click, before the current item's link opens.
 */
fun ImageView.setInterstitialCrossAnimation(
    activity: Activity,
    list: List<CrossPromoItem>?,
    onImpression: (() -> Unit)?,
    onAdViewClicked: (() -> Unit)?,
) {
    if (list.isNullOrEmpty()) return
    val currentLink = Ref.ObjectRef<String>().apply { element = "" }
    val currentAdType = Ref.ObjectRef<String>().apply { element = "" }
    val currentAppName = Ref.ObjectRef<String>().apply { element = "" }
    val currentAdAppName = Ref.ObjectRef<String>().apply { element = "" }
    val currentIndex = Ref.IntRef()
    val linkCallback = InterstitialCrossLinkCallback(currentLink, currentAdType, currentAppName, currentAdAppName)
    ExtendedAnimationDrawable(
        activity,
        list,
        { link, adType, appName, adAppName ->
            // The click handler re-reads the link at this index
            currentIndex.element = list.indexOfFirst { it.link == link && it.title == adAppName }
            linkCallback(link, adType, appName, adAppName)
        },
        InterstitialCrossDrawableCallback(
            this, { onImpression?.invoke() }, onAdViewClicked, currentLink, list, currentIndex,
            currentAdAppName, currentAdType, activity
        )
    )
}
