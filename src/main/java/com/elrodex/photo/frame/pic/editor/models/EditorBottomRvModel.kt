/*
 * Pairs a nullable drawable with a title string, both mutable.
 */
package com.elrodex.photo.frame.pic.editor.models

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class EditorBottomRvModel(
    var images: Drawable?,
    var titles: String
)
