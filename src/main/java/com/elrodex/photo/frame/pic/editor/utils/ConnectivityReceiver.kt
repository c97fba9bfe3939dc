/*
 * Turns each broadcast into a single yes/no call on the static listener. The device counts as
 * connected when the active network reports the internet capability.
 */
package com.elrodex.photo.frame.pic.editor.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Registered at runtime for CONNECTIVITY_ACTION; reports the current connection state to the
 * screen that last set itself as connectivityReceiverListener.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnected(context))
    }

    private fun isConnected(context: Context): Boolean {
        // A missing service, no active network or no capabilities all give false.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = cm?.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        /**
         * One shared slot, so setting a listener replaces the previous one, and null makes
         * broadcasts do nothing.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}
