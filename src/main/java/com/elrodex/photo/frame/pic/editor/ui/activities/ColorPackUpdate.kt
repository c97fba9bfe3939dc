/*
 * Passes a non-null bitmap to the collage view as its pattern paint; a null bitmap does nothing.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap

fun CreateCollageActivity.colorPackUpdate(bitmap: Bitmap?) {
    bitmap?.run {

        collageView?.setPatternPaintBitmap(this)
    }
}
