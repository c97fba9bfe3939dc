/*
 * Forwards a temporarily saved edit of one multiplex image to the tools screen, with the result
 * expected under the activity's tools request code. The activity's dialog is closed first, and a
 * missing file path ends with a toast. The intent carries which of the five slots is selected, an
 * optional rotation and the file's absolute path.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity
import java.io.File

fun showTemporaryEditedImage(
    activity: MultiplexEditorActivity,
    filePath: File?,
    imgRotation: Float?
) {
    val myDialog = activity.dialog
    if (myDialog != null) {
        dismissMyDialog(activity, myDialog)
    }
    if (filePath == null) {
        Toast.makeText(activity, "Oop !Something went wrong", Toast.LENGTH_SHORT).show()
        return
    }

    if (filePath.exists()) {
        val intent = Intent(activity, ToolsActivity::class.java)
        intent.putExtra("from", "multiplex")
        // The current image is compared against the five slot images in order; if it matches none,
        // no selected_img extra is sent.
        when {
            activity.currentSelectedImage == activity.imgOne -> {
                intent.putExtra("selected_img", "one")
            }

            activity.currentSelectedImage == activity.imgTwo -> {
                intent.putExtra("selected_img", "two")
            }

            activity.currentSelectedImage == activity.imgThree -> {
                intent.putExtra("selected_img", "three")
            }

            activity.currentSelectedImage == activity.imgFour -> {
                intent.putExtra("selected_img", "four")
            }

            activity.currentSelectedImage == activity.imgFive -> {
                intent.putExtra("selected_img", "five")
            }
        }
        // Rotation is added only when given, so otherwise the tools screen receives no such extra.
        when (imgRotation) {
            null -> {}
            else -> {
                intent.putExtra("img_rotation", imgRotation)
            }
        }

        intent.putExtra("tools_edited_img_key", filePath.absolutePath)
        try {
            activity.startActivityForResult(intent, activity.toolsEditingImageCode)
        } catch (e: Exception) {
            Log.e("error", "SaveTemporaryEditedImg:$e")
        }
    }
}
