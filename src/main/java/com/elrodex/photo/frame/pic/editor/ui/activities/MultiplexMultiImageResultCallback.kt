/*
 * Handles the result of a picker that adds photos to a frame with more slots. On success it reads
 * the picks via getSelectedList and fills slot four and/or five. It then shows those slots'
 * selectors and masks, rebuilds the image list, updates the mask and logs a next event. On cancel
 * it restores frameMask to previousMaskCount and logs a back event.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.example.analytics.EventKey
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.utils.Constant

class MultiplexMultiImageResultCallback(private val activity: MultiplexEditorActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.apply {
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    getSelectedList(result.data)
                    if (selectedPhotos != null) {
                        // When difference is 2 and the frame holds five images, the first two
                        // picked paths fill slots four and five in that order.
                        if (difference == 2 && currentFrameMCount != null && currentFrameMCount == 5) {
                            val imgUri4 = selectedPhotos?.get(0)?.path
                            val imgUri5 = selectedPhotos?.get(1)?.path
                            binding.userImg4Selector.show()
                            binding.userImg5Selector.show()
                            binding.maskFour.show()
                            binding.maskFive.show()
                            userImg4Uri = imgUri4
                            loadUserImg4(imgUri4)
                            userImg5Uri = imgUri5
                            loadUserImg5(imgUri5)
                            populateImageViewsToList()
                            frameReplaceUpdateMask()
                        } else {
                            // Otherwise only the first pick is used: a 4-image frame puts it in
                            // slot four and a 5-image frame in slot five. A 3-image frame only
                            // shows a toast, and any other count changes nothing, though the next
                            // event is still logged.
                            val imgUri = selectedPhotos?.get(0)?.path
                            when (currentFrameMCount) {
                                3 -> {
                                    showToast("3 image frame selected")
                                }
                                4 -> {
                                    binding.userImg4Selector.show()
                                    binding.maskFour.show()
                                    userImg4Uri = imgUri
                                    loadUserImg4(imgUri)
                                    populateImageViewsToList()
                                    frameReplaceUpdateMask()
                                }
                                5 -> {
                                    binding.userImg5Selector.show()
                                    binding.maskFive.show()
                                    userImg5Uri = imgUri
                                    loadUserImg5(imgUri)
                                    populateImageViewsToList()
                                    frameReplaceUpdateMask()
                                }
                            }
                        }
                        firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO_NEXT, Constant.editorKey, null)
                    }
                } catch (_: Exception){ }
            } else {
                frameMask = previousMaskCount
                firebaseAnalytics.pushEvent(EventKey.REPLACE_PHOTO_BACK, Constant.editorKey, null)
            }
        }
    }
}
