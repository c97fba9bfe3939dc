/*
 * Holds a frame category's items and display fields; defaults permit no-argument construction.
 */
package com.elrodex.photo.frame.pic.editor.models

import androidx.annotation.Keep

@Keep
data class FrameCategory(
    val id: Int=0,
    val items: List<Item> = emptyList(),
    val orientation: String="",
    val state: String="",
    val tag_img: String="",
    var title: String=""
)
