package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity
import com.elrodex.photo.frame.pic.editor.utils.Constant
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SoloEditorActivity {
    /**
     * Writes the bitmap to a private temp PNG on the calling dispatcher, then switches to Main to
     * hand its path to ToolsActivity.
     */
    private suspend fun saveTemporaryEditedImage(bitmap: Bitmap?) {

        val path = try {
            val directory = getDir("temp", MODE_PRIVATE)
            // The file name is fixed, so each call overwrites the previous temp image.
            val mypath = File(directory, "tempBitmap2.png")
            if (!directory.exists()) {
                directory.mkdir()
            }
            val fos: FileOutputStream? = FileOutputStream(mypath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos?.close()
            mypath

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The dialog is dismissed here on both outcomes, and UI calls need the main thread.
        withContext(Dispatchers.Main) {
            dialog?.let { dismissMyDialog(it) }
            if (path != null) {
                if (path.exists()) {
                    val it = Intent(this@SoloEditorActivity, ToolsActivity::class.java)
                    it.putExtra("from", Constant.editorKey)
                    it.putExtra("tools_edited_img_key", path.absolutePath)
                    it.putExtra("img_rotation", binding.userImage.rotation)
                    try {
                        startActivityForResult(it, toolsEditingImageCode)
                    } catch (e: Exception) {
                    }
                }
            } else {
                // This toast only appears when writing threw; a path whose file is missing shows
                // nothing.
                showToast(this@SoloEditorActivity, "Oop !Something went wrong")
            }
        }
    }

    /**
     * The Ref lets the saved path be filled in after this callback is built; the Throwable is
     * ignored and only path.element decides the outcome.
     */
    private class SaveImageWithAdCallback(
        private val activity: SoloEditorActivity,
        private val path: Ref.ObjectRef<String?>,
        private val isInterstitialAd: Boolean,
    ) : (Throwable?) -> Unit {
        override fun invoke(it: Throwable?) {
            activity.runOnUiThread {
                // The save button is re-enabled first, so even a null path restores it.
                activity.binding.saveBtn.isEnabled = true
                activity.dialog?.let { activity.dismissMyDialog(it) }
                val imagePath = path.element
                if (imagePath != null) {
                    try {
                        activity.saveAndShareIntent = Intent(activity, SaveShareActivity::class.java)
                            .putExtra("saved_category", "SoloEditor")
                        activity.saveAndShareIntent?.putExtra("image_path", imagePath)
                        activity.saveAndShareIntent?.putExtra("second_path", imagePath)
                        activity.saveAndShareIntent?.putExtra("from_editor", true)
                        activity.saveAndShareIntent?.putExtra("show_snack", true)
                        activity.saveAndShareIntent?.putExtra("which_editor", "SoloEditor")
                        activity.saveAndShareIntent?.putExtra("water_mark_check", watermarkCheck)
                        activity.saveAndShareIntent?.putExtra("isInterstitialAd", isInterstitialAd)
                    } catch (e: Exception) {
                        Log.i("error", "navigateToSaveAndShareScreen $e")
                        // If building the intent fails, the share screen is not opened.
                        return@runOnUiThread
                    }
                    try {
                        activity.binding.removeWatermark.show()
                        activity.startActivity(activity.saveAndShareIntent)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
