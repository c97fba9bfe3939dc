/*
 * Declares two Int callbacks: a text color and an opacity progress.
 */
package com.lannoro.premium.collage.maker.interfaces

interface ColorClickListener {
    fun updateTextColor(textColor: Int)

    fun updateTextColorOpacity(progress: Int)
}
