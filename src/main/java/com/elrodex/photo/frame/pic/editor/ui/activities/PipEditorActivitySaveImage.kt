/*
 * Suspending save routine that renders overlayImg to a bitmap. When watermarkCheckPip is false, it
 * writes that bitmap as a JPEG to the dummy watermark path. It then stores a gallery copy and
 * hands its path back through the Ref.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import com.elrodex.photo.frame.pic.editor.generateBitmap
import com.elrodex.photo.frame.pic.editor.getDummyWatermarkImagePath
import com.elrodex.photo.frame.pic.editor.utils.SaveImageClass
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PipEditorActivity.saveImageToPath(saveImagePath: Ref.ObjectRef<String?>) {
    val bitmap = binding.overlayImg.createBitmap()

    if (!PipEditorActivity.watermarkCheckPip) {
        try {
            val outputStream = FileOutputStream(getDummyWatermarkImagePath())

            outputStream.use {
                withContext(Dispatchers.IO) {
                    // Compression runs on the IO dispatcher at quality 100, and use closes the
                    // stream once withContext returns.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            }
        } catch (exception: IOException) {
            // continue with the gallery save
        }
    }

    // The overlay bitmap only decides whether this runs, while the gallery copy is rendered from
    // mainBitmap. If createBitmap returns null, saveImagePath.element is left unchanged.
    if (bitmap != null) {
        saveImagePath.element = SaveImageClass.saveImageToGallery(
            this,
            binding.mainBitmap.generateBitmap(),
            "pip_pick"
        )
    }
}
