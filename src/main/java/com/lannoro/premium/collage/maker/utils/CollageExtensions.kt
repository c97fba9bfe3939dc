package com.lannoro.premium.collage.maker.utils

import android.view.View
import android.view.ViewGroup

/**
 * GONE also drops the view from layout; a null view is ignored.
 */
fun hide(view: ViewGroup?) {
    view?.visibility = View.GONE
}

fun show(view: ViewGroup?) {
    view?.visibility = View.VISIBLE
}
