/*
 * Suspend step of saving: renders the sticker layers to a bitmap, writes it as a full-quality JPEG
 * to the dummy watermark path when watermarkCheck is false, then saves the main view's bitmap to
 * the gallery and returns the resulting path through the caller's ObjectRef.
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

// proceed to save image
suspend fun SoloEditorActivity.saveImageWithAd(path: Ref.ObjectRef<String?>) {
    val layersBitmap = binding.stickerViewSolo.createBitmap()
    when (SoloEditorActivity.watermarkCheck) {
        true -> Unit
        false -> {
            try {
                val file = this.getDummyWatermarkImagePath()
                FileOutputStream(file).use { out ->
                    withContext(Dispatchers.IO) {
                        layersBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                }
            } catch (e: IOException) {
            }
        }
    }
    // generate bitmap
    val mainBitmap = generateBitmap(binding.mainBitmap)
    // The gallery save happens only when the layer bitmap was created; otherwise path.element is
    // left unchanged.
    if (layersBitmap != null) {
        path.element = SaveImageClass.saveImageToGallery(
            this,
            mainBitmap,
            "solo_pick",
        )
    }
}
