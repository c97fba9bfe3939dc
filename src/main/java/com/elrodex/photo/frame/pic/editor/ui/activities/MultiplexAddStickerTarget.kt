/*
 * Glide target that turns each loaded drawable into a DrawableSticker, records it in the
 * activity's stickerList and adds it to the multiplex sticker view, so both stay in step.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.xiaopo.flying.sticker.DrawableSticker

class MultiplexAddStickerTarget(private val activity: MultiplexEditorActivity): CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val sticker = DrawableSticker(resource)
        activity.apply {
            stickerList.add(sticker)
            binding.multiplexStickerView.addSticker(sticker, 1)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
