/*
 * Handles the gallery result for a two-image frame. On RESULT_OK it asks the activity to read
 * result.data into selectedPhotos. Only when exactly two photos and a frame item are present does
 * it open DualPreEditSaveActivity in a new task, passing the frame and both image paths. A
 * cancelled result, any other photo count, a null list or item, or any exception thrown on the way
 * leaves the save screen unchanged, because the catch block is empty.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback

class SaveShareDualResultCallback(private val activity: SaveShareActivity) :
    ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            try {
                // The lines after this read activity.selectedPhotos rather than a return value, so
                // this call must come first.
                activity.getSelectedList(result.data)
                val selectedImagesSize = activity.selectedPhotos
                if (selectedImagesSize != null) {
                    val myFeatureItem = activity.myFeatureItem
                    if (myFeatureItem != null) {
                        // Only a count of exactly two goes on; with one or three photos nothing is
                        // launched.
                        if (selectedImagesSize.size == 2) {
                            val imagePath1 = activity.selectedPhotos?.get(0)?.path
                            val imagePath2 = activity.selectedPhotos?.get(1)?.path

                            val intentForEdit =
                                Intent(activity, DualPreEditSaveActivity::class.java).apply {
                                    // NEW_TASK together with CLEAR_TASK empties the current task,
                                    // so the save screen and everything under it are gone once the
                                    // editor starts.
                                    flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                                }
                            intentForEdit.action = "fromSave"
                            val bundle = Bundle().apply {
                                putParcelable("frame_data", myFeatureItem)
                            }
                            intentForEdit.putExtras(bundle)

                            // The two paths go under separate keys in selection order, and either
                            // may be null if that entry or its path is null.
                            intentForEdit.putExtra("user_img1", imagePath1)
                            intentForEdit.putExtra("user_img2", imagePath2)
                            activity.startActivity(intentForEdit)
                        }

                    }
                }


            } catch (e: Exception) {
            }
        }
    }
}
