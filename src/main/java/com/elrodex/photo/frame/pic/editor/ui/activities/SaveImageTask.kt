/*
 * Writes the bitmap to the stream as JPEG at quality 100, and returns null when the bitmap is
 * null.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import java.io.FileOutputStream

internal class SaveImageTask(
    private val bitmap: Bitmap?,
    private val out: FileOutputStream
) {
    fun run(): Boolean? = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
}
