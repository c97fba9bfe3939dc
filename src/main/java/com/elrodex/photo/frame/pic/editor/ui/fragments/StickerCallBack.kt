/*
 * Contract a sticker picker uses to report picks, cancellation, selection and a visibility value.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import com.elrodex.photo.frame.pic.editor.models.sticker.StickerItem

interface StickerCallBack {
    fun setVisibility(visibility: Int)
    fun stickerUpdate(stickerModal: StickerItem)
    fun stickersCanceled()
    fun stickerSelected()
}
