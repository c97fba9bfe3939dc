/*
 * Wraps a mutable list of FrameCategory under frame_categories.
 */
package com.elrodex.photo.frame.pic.editor.models

import androidx.annotation.Keep

@Keep
data class FrameCategoriesCollection(
    val frame_categories: MutableList<FrameCategory>
)
