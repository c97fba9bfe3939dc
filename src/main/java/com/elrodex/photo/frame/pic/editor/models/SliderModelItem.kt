/*
 * Holds one slider entry, and only drawableId may be null.
 */
package com.elrodex.photo.frame.pic.editor.models

import androidx.annotation.Keep

@Keep
data class SliderModelItem(
    val cover: String,
    val id: Int,
    val index: Int,
    val status: Int,
    val title: String,
    val drawableId: Int?,
)
