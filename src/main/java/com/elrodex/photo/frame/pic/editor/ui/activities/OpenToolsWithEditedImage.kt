/*
 * Opens the tools screen on an edited image file from the dual editor. Any open dialog is closed
 * first, and a null file shows a toast. An existing file is passed on with the selected image side
 * and the rotation, and the screen is started for a result.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.tools.ui.ToolsActivity
import java.io.File

fun DualEditorActivity.openToolsWithEditedImage(filePath: File?, rotation: Float) {
    dialog?.let {
        this.dismissMyDialog(it)
    }
    if (filePath == null) {
        Toast.makeText(this, "Oop !Something went wrong", Toast.LENGTH_SHORT).show()
        return
    }
    // A missing file launches nothing and shows no message.
    if (filePath.exists()) {
        val intent = Intent(this, ToolsActivity::class.java)
        intent.putExtra("from", "dual")
        // If neither image view matches, the selected_img extra is left out entirely.
        if (currentSelectedImage == imgLeft) {
            intent.putExtra("selected_img", "first")
        } else if (currentSelectedImage == imgRight) {
            intent.putExtra("selected_img", "second")
        }
        intent.putExtra("img_rotation", rotation)
        intent.putExtra(
            "tools_edited_img_key",
            filePath.absolutePath
        )
        try {
            startActivityForResult(intent, dualEditingImageCode)
        } catch (e: Exception) {
            Log.e("error", "SaveTemporaryEditedImg:$e")
        }
    }
}
