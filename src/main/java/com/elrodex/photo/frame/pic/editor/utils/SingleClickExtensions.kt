/*
 * Attaches a SingleClickListener that runs block. The JvmName variant lets Java callers pass the
 * view explicitly.
 */
package com.elrodex.photo.frame.pic.editor.utils

import android.view.View

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(SingleClickListener(block))
}

@JvmName("setOnSingleClickListenerOf")
fun setOnSingleClickListener(view: View, block: () -> Unit) {
    view.setOnSingleClickListener(block)
}
