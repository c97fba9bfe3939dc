/*
 * Makes the right photo the one being edited: it gets the frame-image touch listener, the left
 * photo's listener is removed, currentSelectedImage becomes imgRight, and the selector thumbnails
 * are restyled to highlight the right one.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.view.View
import com.elrodex.love.photoframes.R

class RightImageSelectAction(private val activity: DualEditorActivity) : () -> Unit {
    override fun invoke() {
        val startActivityForFrameResult = DualEditorActivity.startActivityForFrameResult
        val userImageTwo = activity.binding.userImageTwo
        activity.setMultiTouchListenerForFrameImage(userImageTwo)
        val userImageOne: View = activity.binding.userImageOne
        userImageOne.setOnTouchListener(null)
        activity.currentSelectedImage = activity.imgRight
        activity.binding.userImg1Selector.setStrokeColorResource(R.color.white)
        activity.binding.userImg2Selector.setStrokeColorResource(R.color.app_dark)
        // Alpha 225 of 255 keeps the selected thumbnail nearly opaque, while 127 dims the other to
        // about half.
        activity.binding.userImg2Selector.imageAlpha = 225
        activity.binding.userImg1Selector.imageAlpha = 127
    }
}
