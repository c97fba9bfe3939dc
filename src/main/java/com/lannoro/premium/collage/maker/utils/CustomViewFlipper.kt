package com.lannoro.premium.collage.maker.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * The editor's panel switcher. Stopping the flip when the window goes away keeps a detached
 * flipper from posting to a dead view.
 */
class CustomViewFlipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            stopFlipping()
        }
    }
}
