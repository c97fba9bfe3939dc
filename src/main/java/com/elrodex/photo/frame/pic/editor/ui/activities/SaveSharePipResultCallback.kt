/*
 * Handles the gallery result for a single-photo frame. On RESULT_OK the activity reads result.data
 * into selectedPhotos. If a frame item is set, it opens PipPreEditSaveActivity in a new, cleared
 * task, with the frame under "frame_data" and the first photo's path under "user_img_uri". A
 * cancelled result, a null list or item, or any exception leaves the screen as it is.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback

class SaveSharePipResultCallback(private val activity: SaveShareActivity) :
    ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            try {
                activity.getSelectedList(result.data)
                val selectedImagesSize = activity.selectedPhotos
                if (selectedImagesSize != null) {
                    val myFeatureItem = activity.myFeatureItem
                    if (myFeatureItem != null) {
                        // Only the first selection is used; if the list is empty, indexing throws
                        // and the empty catch stops the launch.
                        val userImageUri = selectedImagesSize[0]?.path
                        val intentForEdit = Intent(activity, PipPreEditSaveActivity::class.java).apply {
                            flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                        }
                        intentForEdit.action = "fromSave"
                        val bundle = Bundle().apply {
                            putParcelable("frame_data", myFeatureItem)
                        }
                        intentForEdit.putExtras(bundle)
                        // This key differs from the solo callback's "userImgUri", so each editor
                        // gets the key it is sent.
                        intentForEdit.putExtra("user_img_uri", userImageUri)

                        activity.startActivity(intentForEdit)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
