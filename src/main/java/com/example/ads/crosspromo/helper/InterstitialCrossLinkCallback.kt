/*
 * Callback for each interstitial cross-promo item shown. It writes the item's link, type and names
 * into Ref holders shared with InterstitialCrossDrawableCallback, whose click handler reads them,
 * and it logs an event.
 */
package com.example.ads.crosspromo.helper

import android.util.Log
import com.example.analytics.sendEventParam
import kotlin.jvm.internal.Ref

class InterstitialCrossLinkCallback (
    private val currentLink: Ref.ObjectRef<String>,
    private val currentAdType: Ref.ObjectRef<String>,
    private val currentAppName: Ref.ObjectRef<String>,
    private val currentAdAppName: Ref.ObjectRef<String>
) : (String, String, String, String) -> Unit {
    private val placement = "interstitial"

    override fun invoke(link: String, adtype: String, appName: String, adAppName: String) {
        currentLink.element = link
        currentAdType.element = adtype
        currentAppName.element = appName
        currentAdAppName.element = adAppName
        // Dots are kept, so "com.a.b" and "gif" give "com.a.b_interstitial_gif".
        sendEventParam(adAppName + "_" + placement + "_" + adtype)
        Log.d("CROSS",  adAppName + "_" + placement + "_" + adtype + "_" + adAppName)
    }
}
