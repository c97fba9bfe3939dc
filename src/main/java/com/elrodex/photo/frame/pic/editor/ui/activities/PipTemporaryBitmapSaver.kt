/*
 * Writes the bitmap as a PNG into a private app directory, then on the main thread dismisses the
 * progress dialog. It then either shows an error toast or opens the tools screen for a result,
 * passing the file path and the image's current rotation. The file work runs on whatever
 * dispatcher calls this suspend function; only the UI part switches to Main.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PipTemporaryBitmapSaver(
    private val activity: PipEditorActivity,
    private val bitmap: Bitmap?,
) {

    suspend fun save() {
        var filePath: File?
        try {
            val cacheDir = activity.getDir("temp", Context.MODE_PRIVATE)
            // The file name is fixed, so each call overwrites the previous temporary file.
            filePath = File(cacheDir, "tempBitmap2.png")
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
            // With a null bitmap nothing is compressed, yet an empty file is still created,
            // exists, and is passed on.
            FileOutputStream(filePath).use { stream ->
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Null marks failure, so the main-thread block shows the toast instead of navigating.
            filePath = null
        }
        val savedFile = filePath

        withContext(Dispatchers.Main) {
            activity.dialog?.let { dialog -> dismissMyDialog(activity, dialog) }
            if (savedFile == null) {
                Toast.makeText(activity, "Oop !Something went wrong", Toast.LENGTH_SHORT).show()
            } else if (savedFile.exists()) {
                val inFetchData = Intent(activity, ToolsActivity::class.java)
                inFetchData.putExtra("from", "pip")
                inFetchData.putExtra(
                    "tools_edited_img_key",
                    savedFile.absolutePath
                )
                // Sent with the path so the tools screen can apply the view's current rotation to
                // the saved image.
                inFetchData.putExtra("img_rotation", activity.binding.userImg.rotation)
                try {
                    activity.startActivityForResult(
                        inFetchData, activity.pipEditingImageCode
                    )
                } catch (e: Exception) {
                    Log.e("error", "saveTemporaryEditedImage: ", e)
                }
            }
        }
    }
}
