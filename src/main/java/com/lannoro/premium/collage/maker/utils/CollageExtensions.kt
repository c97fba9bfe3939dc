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

// Extension forms of the two above, as the collage editor's callers write them.
@JvmName("hideGroup")
fun ViewGroup.hide() = hide(this)

@JvmName("showGroup")
fun ViewGroup.show() = show(this)
