/*
 * Saves the multiplex editor's result to the gallery and hands the saved location back through a
 * reference the caller reads afterwards. The sticker view is rendered first. With the watermark
 * flag off, that render is also written as a PNG to the dummy watermark path.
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

suspend fun saveImg(
    activity: MultiplexEditorActivity,
    path: Ref.ObjectRef<String?>
) {
    val bitmap = activity.binding.multiplexStickerView.createBitmap()
    try {
        if (!MultiplexEditorActivity.watermarkCheckMultiplex) {
            val path2 = getDummyWatermarkImagePath(activity)
            FileOutputStream(path2).use { fos ->
                withContext(Dispatchers.Main) {
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
            }
        }
    } catch (e: IOException) {
        // Writing the watermark preview is best effort; saving continues without it
    }
    if (bitmap != null) {
        // When the sticker render is null this is skipped, so the reference is left unchanged. The
        // stored image comes from the main bitmap view, not from that render.
        path.element =
            SaveImageClass.saveImageToGallery(
                activity,
                activity.binding.mainBitmap.generateBitmap(),
                "multiplex_pick"
            )
    }
}
