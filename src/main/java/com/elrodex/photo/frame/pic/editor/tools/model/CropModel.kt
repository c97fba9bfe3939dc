package com.elrodex.photo.frame.pic.editor.tools.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * One crop option of the cropping tool: its icon and its label (also the option's key).
 */
@Keep
data class CropModel(
    val cropIcon: Drawable?,
    val cropText: String
)
