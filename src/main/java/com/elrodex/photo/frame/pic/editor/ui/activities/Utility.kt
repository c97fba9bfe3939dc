package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utility {

    /**
     * Writes the bitmap as PNG to "<name>.png" in the cache; null when there is no bitmap or the
     * write fails.
     */
    fun makeFile(bitmap: Bitmap?, context: Context, name: String): File? {
        if (bitmap == null) return null
        return try {
            val file = File(context.cacheDir, "$name.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A new time-stamped file: in the cache when temporary, in the app's own pictures folder when
     * private, else in the public Pictures/<appName> folder (or the app's own one when that can't
     * be written).
     */
    fun getOutputMediaFile(
        context: Context,
        isPrivate: Boolean,
        temporary: Boolean,
        extension: String,
        appName: String
    ): File? {
        val dir = when {
            temporary -> context.cacheDir
            isPrivate -> context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            else -> File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName)
                .takeIf { it.exists() || it.mkdirs() }
                // Where shared storage can't be written (scoped storage), the app's own folder.
                ?: File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, appName)
        }
        if (!dir.exists() && !dir.mkdirs()) return null
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File(dir, "IMG_$stamp.$extension")
    }
}
