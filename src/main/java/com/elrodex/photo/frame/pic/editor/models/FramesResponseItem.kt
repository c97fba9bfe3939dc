/*
 * Holds one frame record with the same fields as FrameHeaderResponse, plus its items.
 */
package com.elrodex.photo.frame.pic.editor.models

import androidx.annotation.Keep

@Keep
data class FramesResponseItem(
    val access: String,
    val actionbar: String,
    val cover: String,
    val event: String,
    val id: Int,
    val items: List<Item>?,
    val key: String,
    val orientation: String,
    val parent: String,
    val state: String,
    val tag_img: String,
    val tag_title: String,
    val title: String
)
