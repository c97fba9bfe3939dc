/*
 * Makes the left photo the one being edited: it gets the frame-image touch listener, the right
 * photo's listener is removed, currentSelectedImage becomes imgLeft, and the selector thumbnails
 * are restyled to highlight the left one.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.view.View
import com.elrodex.love.photoframes.R

class LeftImageSelectAction(private val activity: DualEditorActivity) : () -> Unit {
    override fun invoke() {
        val startActivityForFrameResult = DualEditorActivity.startActivityForFrameResult
        val userImageOne = activity.binding.userImageOne
        activity.setMultiTouchListenerForFrameImage(userImageOne)
        val userImageTwo: View = activity.binding.userImageTwo
        userImageTwo.setOnTouchListener(null)
        activity.currentSelectedImage = activity.imgLeft
        activity.binding.userImg1Selector.setStrokeColorResource(R.color.app_dark)
        activity.binding.userImg2Selector.setStrokeColorResource(R.color.white)
        // Alpha 127 of 255 dims the unselected thumbnail to about half, while 225 keeps the
        // selected one nearly opaque.
        activity.binding.userImg2Selector.imageAlpha = 127
        activity.binding.userImg1Selector.imageAlpha = 225
    }
}
