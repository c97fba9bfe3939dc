package com.elrodex.photo.frame.pic.editor.tools.ui

/**
 * Lets CroppingFragment tell its host when the cropping panel closes.
 */
interface CroppingCallBack {
    fun setVisibility(isGone: Int)
}
