package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View

/**
 * Renders the view at its laid-out size into a bitmap for onBitmap. Without a network connection
 * onNoInternet runs instead and nothing is rendered.
 */
fun View.makeItBitmap(onNoInternet: () -> Unit, onBitmap: (Bitmap) -> Unit) {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val capabilities = cm?.getNetworkCapabilities(cm.activeNetwork)
    if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
        onNoInternet()
        return
    }
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    onBitmap(bitmap)
}
