package com.elrodex.photo.frame.pic.editor.collage.utils

/**
 * Swatches of the text colour palette, each a string Color.parseColor accepts.
 */
object DataUtils {
    val myColors: Array<String>? = arrayOf(
        "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
        "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B",
        "#FFC107", "#FF9800", "#FF5722", "#795548"
    )
}
