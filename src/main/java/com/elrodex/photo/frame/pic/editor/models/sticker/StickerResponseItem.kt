/*
 * Groups a list of StickerItem with the group's own fields; only editor is optional and
 * reassignable, and it defaults to null when omitted.
 */
package com.elrodex.photo.frame.pic.editor.models.sticker

import androidx.annotation.Keep

@Keep
data class StickerResponseItem(
    val access: String,
    val actionbar: String,
    val cover: String,
    val event: String,
    val id: Int,
    val items: List<StickerItem>,
    val key: String,
    val orientation: String,
    val parent: String,
    val state: String,
    val tag_img: String,
    val tag_title: String,
    val title: String,
    var editor: String? = null
)
