/*
 * Glide target that turns each loaded drawable into a sticker, records it in the activity's
 * stickerList and places it on the overlay view.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.xiaopo.flying.sticker.DrawableSticker

class PipEditorActivityAddStickerTarget(private val activity: PipEditorActivity) :
    CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val drawableSticker = DrawableSticker(resource)
        // The sticker goes into stickerList as well as onto overlayImg, so the activity keeps its
        // own record of every sticker added.
        activity.stickerList.add(drawableSticker)
        activity.binding.overlayImg.addSticker(drawableSticker, 1)
    }

}
