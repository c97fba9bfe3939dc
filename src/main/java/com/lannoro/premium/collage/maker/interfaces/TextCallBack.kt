/*
 * Declares two callbacks: one passes a text's full styling in a single call (string, drawable,
 * colors, opacities, font name, typeface, alignment), the other takes no arguments.
 */
package com.lannoro.premium.collage.maker.interfaces

import android.graphics.Typeface
import android.graphics.drawable.Drawable

interface TextCallBack {

    fun textUpdate(
        text: String?,
        textBackground: Drawable?,
        textColor: Int,
        opacity: Int,
        textBgColor: Int,
        textBgColorOpacity: Int,
        fontFamilyNameWithExtension: String,
        typeface: Typeface,
        textAlignment: Int
    )

    fun dismissView()

}
