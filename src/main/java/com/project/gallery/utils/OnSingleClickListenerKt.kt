/*
 * Sets a listener that ignores taps within 600 ms of any other.
 */
package com.project.gallery.utils

import android.view.View

fun View.setOnSingleClickListener(function: () -> Unit) {
setOnClickListener(OnSingleClickListener(function))
}
