package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import com.elrodex.photo.frame.pic.editor.models.Item
import com.project.gallery.ui.main.activities.Permissions
import java.io.File
import java.io.FileOutputStream

/**
 * Base of the save and editor screens: the storage-permission flow of Permissions plus the file
 * helpers their save paths share.
 */
abstract class BaseActivity : Permissions() {

    /**
     * Draws the overlay file over the base file, stretched to the base's size, and writes the
     * result as PNG to output.
     */
    fun combineImages(base: File, overlay: File, output: File) {
        val baseBitmap = BitmapFactory.decodeFile(base.absolutePath) ?: return
        val overlayBitmap = BitmapFactory.decodeFile(overlay.absolutePath)
        val result = Bitmap.createBitmap(baseBitmap.width, baseBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(baseBitmap, 0f, 0f, null)
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, null, Rect(0, 0, result.width, result.height), null)
        }
        FileOutputStream(output).use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Records the given frame in the list unless a frame with its id is already there.
     */
    fun filterFrames(item: Item?, frames: MutableList<Item>?) {
        if (item == null || frames == null) return
        if (frames.none { it.id == item.id }) frames.add(item)
    }
}
