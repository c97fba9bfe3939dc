/*
 * Declares two Int callbacks: a background color and an opacity progress.
 */
package com.lannoro.premium.collage.maker.interfaces

interface TextBgColorListener {
    fun updateTextBgColor(textBgColor: Int)
    fun updateTextBgColorOpacity(progress: Int)

}
