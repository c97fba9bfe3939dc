package com.elrodex.photo.frame.pic.editor.utils

import android.os.SystemClock
import android.view.View

class SingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    var lastClickTime: Long = 0

    // Ignores clicks that come within 700 ms of the last accepted one
    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return
        } else {
            // Only accepted clicks restart the window, so rapid tapping still fires about every
            // 700 ms.
            lastClickTime = SystemClock.elapsedRealtime()
            block.invoke()
        }
    }
}
