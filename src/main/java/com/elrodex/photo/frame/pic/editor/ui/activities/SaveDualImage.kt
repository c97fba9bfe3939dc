/*
 * Saves the dual-editor composite to the gallery and hands the resulting path back through the
 * given reference, which callers read afterwards.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Context
import android.graphics.Bitmap
import com.elrodex.photo.frame.pic.editor.generateBitmap
import com.elrodex.photo.frame.pic.editor.getDummyWatermarkImagePath
import com.elrodex.photo.frame.pic.editor.utils.SaveImageClass
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DualEditorActivity.saveDualImage(path: Ref.ObjectRef<String?>) {
    val context: Context = this
    val viewBitmap = binding.stickerViewDual.createBitmap()
    // Without the watermark flag, the sticker view is also written as a quality-100 JPEG to the
    // dummy watermark path on the IO dispatcher.
    if (!DualEditorActivity.watermarkCheckDual) {
        // Writes the sticker view bitmap into the dummy watermark image file
        try {
            val file = getDummyWatermarkImagePath()
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use { out ->
                    viewBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }
        } catch (e: IOException) {
        }
    }
    // The gallery save uses the main bitmap, not the sticker bitmap. A null sticker bitmap skips
    // the save and leaves path unchanged.
    viewBitmap?.let {
        val result = SaveImageClass
            .saveImageToGallery(context, binding.mainBitmap.generateBitmap(), "dual_pick")
        path.element = result
    }
}
