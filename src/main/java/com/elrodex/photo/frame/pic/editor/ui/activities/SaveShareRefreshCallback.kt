/*
 * Callback whose Boolean argument is ignored; it acts only when the pro version is active. It
 * hides the remove-watermark button, then uses activity.whichEditor to pick a gallery file name
 * and set the matching editor's watermark flag. On the IO dispatcher it decodes the watermark-free
 * image, saves it to the gallery and shows it on the main thread.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.BitmapFactory
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.example.inapp.repo.helpers.Constants.isProVersion
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.utils.SaveImageClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveShareRefreshCallback(private val activity: SaveShareActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (isProVersion()) {
            activity.binding.removeWatermarkButton.hide()
            // Names must match exactly, including the lower-case "dualEditor"; any other value
            // keeps the existing imageName and sets no flag.
            when (activity.whichEditor) {
                "PipEditor" -> {
                    activity.imageName = "pip_pick"; PipEditorActivity.watermarkCheckPip = true
                }

                "SoloEditor" -> {
                    activity.imageName = "solo_pick"; SoloEditorActivity.watermarkCheck = true
                }

                "CollageEditor" -> {
                    activity.imageName = "my_collage"; ApplicationClass.watermarkCheckCollage = true
                }

                "MultiplexEditor" -> {
                    activity.imageName = "multiplex_pick"; MultiplexEditorActivity.watermarkCheckMultiplex =
                        true
                }

                "dualEditor" -> {
                    activity.imageName = "dual_pick"; DualEditorActivity.watermarkCheckDual = true
                }
            }


            Log.e("TAG000", "saveImageWithOutWatermark: ")
            // Save the copy without watermark in the background, then show it on the main thread.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.withOutWaterMarkDummyImagePath?.let {
                    // decodeFile gives null for a missing or unreadable file, and then nothing is
                    // saved or shown.
                    val b = BitmapFactory.decodeFile(it)
                    Log.e("TAG000", "saveImageWithOutWatermark:11 ")
                    if (b != null) {
                        SaveImageClass.saveImageToGallery(activity, b, activity.imageName)
                        Log.e("TAG000", "saveImageWithOutWatermark: 22")
                        // View changes switch to the main dispatcher because this coroutine runs
                        // on IO.
                        withContext(Dispatchers.Main) {
                            activity.binding.savedImgLayout.setImageBitmap(b)
                            activity.binding.removeWatermarkButton.hide()
                        }
                    }
                }
            }
            // These run right after the launch, so the adapter refresh does not wait for the save
            // to finish.
            activity.saveShareFramesAdapter?.notifyDataSetChanged()
            activity.binding.imageCrossPromotionCard.hide()

        }
    }
}
