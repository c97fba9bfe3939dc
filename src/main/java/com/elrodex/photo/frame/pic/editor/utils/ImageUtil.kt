package com.elrodex.photo.frame.pic.editor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageUtil {

    /**
     * Decodes the picked image and writes a JPEG copy into the app's cache, handing the copy (or
     * null when the image can't be read or written) to onDone.
     */
    fun saveBitmapAsFile(context: Context, path: String, onDone: (File?) -> Unit) {
        val result = try {
            val bitmap = BitmapFactory.decodeFile(path)
            if (bitmap == null) null else {
                val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                file
            }
        } catch (e: Exception) {
            null
        }
        onDone(result)
    }
}
