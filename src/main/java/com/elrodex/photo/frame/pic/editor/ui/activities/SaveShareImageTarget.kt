/*
 * Glide target that takes the decoded bitmap and shows it in the save/share screen's saved image
 * view; clearing the request leaves the view as it is.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

class SaveShareImageTarget(private val activity: SaveShareActivity) :
    CustomTarget<Bitmap>(){
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        activity.binding.savedImgLayout.setImageBitmap(resource)
    }
}
