/*
 * Receives a drawable loaded by Glide and turns it into a sticker on the dual editor: each ready
 * resource is wrapped in a DrawableSticker, appended to the activity's stickerList and added to
 * stickerViewDual.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.xiaopo.flying.sticker.DrawableSticker

/**
 * Adds a loaded drawable to the dual editor as a new sticker.
 */
class StickerLoadTarget(private val activity: DualEditorActivity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val drawable = resource
        val sticker = DrawableSticker(drawable)
        activity.stickerList += sticker
        activity.binding.stickerViewDual.addSticker(sticker, 1)
    }

    /**
     * Clearing the load leaves stickers that were already added untouched.
     */
    override fun onLoadCleared(drawable: Drawable?) = Unit
}
