/*
 * Glide target that wraps each loaded drawable in a DrawableSticker, then records it in the
 * activity's stickerList and places it on the solo sticker view.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.xiaopo.flying.sticker.DrawableSticker

class AddStickerTarget(private val activity: SoloEditorActivity) :
    CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        val drawableSticker = DrawableSticker(resource)
        // The same sticker object is both tracked in the list and shown on the view.
        activity.stickerList.add(drawableSticker)
        activity.binding.stickerViewSolo.addSticker(drawableSticker, 1)
    }
}
