package com.example.ads.admobs.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores clicks coming within 700 ms of the last accepted one. It runs either
 * a block or a ClickHandler, which also gets the clicked view.
 */
class SingleClickListener private constructor(private val action: (View?) -> Unit) : View.OnClickListener {
    constructor(block: () -> Unit) : this({ _: View? -> block.invoke() })
    constructor(handler: ClickHandler) : this({ v: View? -> handler.performAction(v) })

    interface ClickHandler {
        fun performAction(v: View?)
    }

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) return
        lastClickTime = SystemClock.elapsedRealtime()
        action.invoke(view)
    }
}

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(SingleClickListener(block))
}
