/*
 * Handles the gallery result for a solo frame. On RESULT_OK the activity reads result.data into
 * selectedPhotos. If a frame item is set, it opens SoloPreEditSaveActivity in a new, cleared task,
 * with the frame under "frame_data" and the first photo's path under "userImgUri". A cancelled
 * result, a null list or item, or any exception is ignored.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback

class SaveShareSoloResultCallback(private val activity: SaveShareActivity) :
    ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            try {
                activity.getSelectedList(result.data)
                val selectedImagesSize = activity.selectedPhotos
                if (selectedImagesSize != null) {
                    val myFeatureItem = activity.myFeatureItem
                    if (myFeatureItem != null) {
                        // Only the first photo is used; an empty list makes the index throw, and
                        // the catch then drops the launch.
                        val userImageUri = selectedImagesSize[0]?.path
                        val intentForEdit = Intent(activity, SoloPreEditSaveActivity::class.java).apply {
                            flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                        }
                        // The "fromSave" action and the frame bundle match the pip and dual
                        // callbacks; only the target activity and the image key differ.
                        intentForEdit.action = "fromSave"
                        val bundle = Bundle().apply {
                            putParcelable("frame_data", myFeatureItem)
                        }
                        intentForEdit.putExtras(bundle)
                        intentForEdit.putExtra("userImgUri", userImageUri)

                        activity.startActivity(intentForEdit)

                    }
                }


            } catch (e: Exception) {
            }
        }
    }
}
