/*
 * Handles the result of a picker that replaces one photo. On success the first picked path goes to
 * the slot given by currentSelectedImage: its URI is stored, the image is reloaded and its
 * filtered bitmap is cleared. The list is then rebuilt and a next event logged. On cancel only a
 * back event is logged.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Activity
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.example.analytics.EventKey
import com.elrodex.photo.frame.pic.editor.utils.Constant

class MultiplexSingleImageResultCallback(private val activity: MultiplexEditorActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.apply {
            if (result.resultCode == Activity.RESULT_OK) {
                // Any exception here is logged, the user is told, and the images list is put back,
                // including an empty selectedPhotos list failing at index 0. In that case no analytics event is sent.
                val previousImages = selectedImagesList.toList()
                try {
                    getSelectedList(result.data)
                    if (selectedPhotos != null) {
                        val imgUri = selectedPhotos!![0]?.path
                        // If currentSelectedImage matches none of the five views, no slot changes,
                        // but the list is still rebuilt and the event sent.
                        when (currentSelectedImage) {
                            imgOne -> {
                                userImg1Uri = imgUri
                                loadUserImg1(imgUri)
                                // Reset together with the new URI, so the slot keeps no filtered
                                // bitmap from the previous photo.
                                filteredBitmap1 = null
                            }
                            imgTwo -> {
                                userImg2Uri = imgUri
                                loadUserImg2(imgUri)
                                filteredBitmap2 = null
                            }
                            imgThree -> {
                                userImg3Uri = imgUri
                                loadUserImg3(imgUri)
                                filteredBitmap3 = null
                            }
                            imgFour -> {
                                userImg4Uri = imgUri
                                loadUserImg4(imgUri)
                                filteredBitmap4 = null
                            }
                            imgFive -> {
                                userImg5Uri = imgUri
                                loadUserImg5(imgUri)
                                filteredBitmap5 = null
                            }
                        }
                        // Emptied before populateImageViewsToList runs, so afterwards the list
                        // holds only what that call adds.
                        selectedImagesList.clear()
                        populateImageViewsToList()
                        firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO_NEXT, Constant.editorKey, null)
                    }
                } catch (e: Exception){
                    Log.e("MultiplexSingleImage", "Could not replace photo", e)
                    selectedImagesList.clear()
                    selectedImagesList.addAll(previousImages)
                    Toast.makeText(this, "Could not load the selected photo", Toast.LENGTH_SHORT).show()
                }
            } else {
                firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO_BACK, Constant.editorKey, null)
            }
        }
    }
}
