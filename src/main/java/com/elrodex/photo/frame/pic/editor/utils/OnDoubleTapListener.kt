/*
 * One-method callback that passes a possibly null View to the implementer.
 */
package com.elrodex.photo.frame.pic.editor.utils

import android.view.View

interface OnDoubleTapListener {
    fun onDoubleTapListner(view: View?)
}
