/*
 * Mutable text sticker record: cover, file, font family defaulting to Kanit, text color and
 * bounds.
 */
package com.elrodex.photo.frame.pic.editor.collage.models

import androidx.annotation.Keep

@Keep
data class TextStickerModel(
        var cover: String,
        var file: String,
        var fontFamily: String? = "Kanit",
        var textColor: String,
        var left: Int = 0,
        var top: Int = 0,
        var right: Int = 0,
        var bottom: Int = 0
)
