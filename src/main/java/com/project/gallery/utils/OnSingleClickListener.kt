/*
 * Drops any click that comes within 600 ms of the last accepted one. The timestamp sits in the
 * companion object, so all listeners share it.
 */
package com.project.gallery.utils

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(val block: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {

        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - lastClickTime < 600) return
        lastClickTime = SystemClock.elapsedRealtime()

        block()
    }

    companion object {
        var lastClickTime: Long = 0
    }

}
