/*
 * Pairs a list of Item entries with a string named list, kept intact for reflection-based parsing.
 */
package com.elrodex.photo.frame.pic.editor.models.feature

import androidx.annotation.Keep
import com.elrodex.photo.frame.pic.editor.models.Item

@Keep
data class FeatureResponseItem(
    val items: List<Item>,
    val list: String
)
