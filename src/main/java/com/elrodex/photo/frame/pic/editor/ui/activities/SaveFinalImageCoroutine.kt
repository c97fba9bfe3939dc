/*
 * Saves the finished collage by rendering the sticker view to a bitmap, writing it as a JPEG to
 * the dummy watermark path when the watermark flag is off, then saving the main view's bitmap to
 * the gallery. The gallery path goes back through the Ref holder rather than a return value, so
 * the caller reads it from the holder it passed in.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.generateBitmap
import com.elrodex.photo.frame.pic.editor.getDummyWatermarkImagePath
import com.elrodex.photo.frame.pic.editor.utils.SaveImageClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

suspend fun CreateCollageActivity.saveFinalImageCoroutine(path: Ref.ObjectRef<String>) {
    val pathReplaced = path
    val currentInstance = this
    var bitmap = binding.stickerView.createBitmap()
    try {
        if (!ApplicationClass.watermarkCheckCollage) {
            val output = getDummyWatermarkImagePath()
            // The stream is opened on the calling context and only the compress runs on IO; use
            // closes the stream after the compress finishes or throws.
            val out = FileOutputStream(output)
            out.use {
                withContext(Dispatchers.IO) {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }
        }
    } catch (e: IOException) {
        // A failed watermark copy does not stop the gallery save
    }
    // The sticker bitmap only gates this step, because the gallery copy comes from
    // mainBitmap.generateBitmap(). If createBitmap returned null, the holder keeps its earlier
    // value.
    if (bitmap != null) {
        pathReplaced.element = SaveImageClass.saveImageToGallery(
            currentInstance,
            binding.mainBitmap.generateBitmap(),
            "my_collage"
        )

    }
}
