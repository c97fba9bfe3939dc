/*
 * Holds one sticker's fields as a data class; only tag_title can be reassigned after construction.
 */
package com.elrodex.photo.frame.pic.editor.models.sticker

import androidx.annotation.Keep

@Keep
data class StickerItem(
    val cat_id: Int,
    val cover: String,
    val event: String,
    val file: String,
    val id: Int,
    val state: String,
    val tag_img: String,
    var tag_title: String,
    val title: String,
    val variant: String
)
