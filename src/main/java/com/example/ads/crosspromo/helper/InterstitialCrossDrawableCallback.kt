/*
 * Callback run when an interstitial cross-promo drawable is ready. On the view's thread it shows
 * and starts the drawable and makes a tap open the current item's link. The Ref holders are shared
 * with the code that advances the drawable, so a click reads whatever index and names were last
 * written there.
 */
package com.example.ads.crosspromo.helper

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.example.ads.admobs.utils.setOnSingleClickListener
import com.example.ads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.analytics.sendEventParam
import kotlin.jvm.internal.Ref

class InterstitialCrossDrawableCallback (
    private val imageView: ImageView,
    private val onInitializationCompleted: ((ExtendedAnimationDrawable) -> Unit)?,
    private val onAdViewClicked: (() -> Unit)?,
    private val currentLink: Ref.ObjectRef<String>,
    private val list: List<CrossPromoItem>,
    private val currentIndex: Ref.IntRef,
    private val currentAdAppName: Ref.ObjectRef<String>,
    private val currentAdType: Ref.ObjectRef<String>,
    private val activity: Activity
) : (ExtendedAnimationDrawable) -> Unit {
    private val placement = "interstitial"

    override fun invoke(drawable: ExtendedAnimationDrawable) {
        imageView.post {
            imageView.setImageDrawable(drawable)
            drawable.start()
            imageView.setOnSingleClickListener {
                try {
                    onAdViewClicked?.invoke()
                    // The link is re-read from the list at the shared index. If that read or
                    // onAdViewClicked throws, the previous link is kept.
                    currentLink.element = list[currentIndex.element].link ?: ""
                } catch (e: Exception) {
                    // Ignored
                }
                if (currentLink.element.isNotBlank()) {
                    // Unlike setAnimation, dots in the names are not replaced here.
                    sendEventParam(currentAdAppName.element + "_" + placement + "_" + currentAdType.element)
                    activity.openUrl(Uri.parse(currentLink.element))
                }
            }
        }
        onInitializationCompleted?.invoke(drawable)
    }
}
