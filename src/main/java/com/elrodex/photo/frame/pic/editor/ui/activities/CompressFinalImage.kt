/*
 * Writes the bitmap as JPEG at quality 100 to the stream and returns compress's success flag, or
 * null when the bitmap is null.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import java.io.FileOutputStream

fun CreateCollageActivity.compressFinalImage(
    watermarkBitmap: Bitmap?, fileOutputStream: FileOutputStream
): Boolean? {

    return watermarkBitmap?.compress(
        Bitmap.CompressFormat.JPEG, 100, fileOutputStream
    )
}
