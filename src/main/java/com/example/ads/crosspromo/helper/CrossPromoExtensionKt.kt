/*
 * Helpers for cross-promotion views: a network check, a URL launcher that swallows failures, and
 * setAnimation, which puts an ExtendedAnimationDrawable into an ImageView. The drawable reports
 * each item it shows through a callback that stores that item's link and names in local variables.
 * The click listener reads those variables, so a tap opens the last reported item.
 */
package com.example.ads.crosspromo.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.TransactionTooLargeException
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.example.ads.admobs.utils.setOnSingleClickListener
import com.example.ads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.analytics.sendEvent
import com.example.analytics.sendEventParam

fun View.hide() {
    this.visibility = View.GONE
}


/**
 * Returns false for a null context, a missing connectivity service, no active network or no
 * capabilities; otherwise it is true only for Wi-Fi, cellular or Ethernet transports.
 */
fun Context?.isNetworkAvailable(): Boolean {
    if (this == null) return false
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (connectivityManager != null) {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
    return false
}


internal fun Activity.openUrl(appUri: Uri) {
    // Any failure to launch, such as no app handling the URI, is printed and dropped, so callers
    // never see an exception.
    try {
        Log.e("PROMO_CROSS", "openUrl: ${appUri}")
        startActivity(Intent(Intent.ACTION_VIEW, appUri))
    } catch (e: TransactionTooLargeException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("openUrlFrom")
internal fun openUrl(activity: Activity, appUri: Uri) = activity.openUrl(appUri)

internal fun setAnimation(
    activity: Activity,
    view: ImageView,
    placement: String,
    list: List<CrossPromoItem>,
    onInitializationCompleted: (() -> Unit)? = null
) {
    var currentLink = ""
    var currentAdType = ""
    var currentAppName = ""
    var currentAdAppName = ""

    ExtendedAnimationDrawable(activity, list, { link, adtype, appName, adAppName ->
        currentLink = link
        currentAdType = adtype
        currentAppName = appName
        currentAdAppName = adAppName
        // Dots become underscores: app name "com.a.b", placement "home" and type "gif" give
        // "com_a_b_home_gif".
        sendEvent((adAppName + "_" + placement + "_" + adtype).replace(".", "_"))
    }) {
        view.post {
            Log.e("PROMO_CROSS", "onResourceReady onInitializationCompleted: ${currentAdAppName}")
            view.setImageDrawable(it)
            it.start()
            view.setOnSingleClickListener {
                // Until an item has been reported the link is blank, and a tap does nothing.
                if (currentLink.isNotBlank()) {
                    sendEventParam((currentAdAppName + "_" + placement + "_" + currentAdType).replace(".", "_"))
                    activity.openUrl(Uri.parse(currentLink))
                }
            }
        }
        // Runs right after the post is scheduled, so it may fire before the drawable is set on the
        // view.
        onInitializationCompleted?.invoke()
    }

}
