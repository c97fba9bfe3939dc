/*
 * Holds one frame category: an optional image id, numeric id, name and key.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.models

import androidx.annotation.Keep

@Keep
data class MyFramesCategoriesModel(
    val catImageId: Int?,
    val catId: Int,
    val catName: String,
    val key: String
)
