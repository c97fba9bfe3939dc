/*
 * Glide target that, once a drawable finishes loading, adds it as a new DrawableSticker on the
 * host's sticker view.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerItem
import com.xiaopo.flying.sticker.DrawableSticker

internal class StickerUpdateTarget(item: StickerItem, private val host: CreateCollageActivity) : CustomTarget<Drawable>() {
    /**
     * The drawable is passed to the sticker and not stored here, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        this.host.binding.stickerView.addSticker(DrawableSticker(resource), 1)
    }
}
