/*
 * Groups a list of UserWork entries under a single string key.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.models

import androidx.annotation.Keep

@Keep
data class SavedModel(
    val key: String,
    val list: ArrayList<UserWork>
)
