/*
 * Declares one callback delivering a Typeface with its font file name.
 */
package com.lannoro.premium.collage.maker.interfaces

import android.graphics.Typeface

interface FontCallBack {
    fun updateFont(typeface: Typeface, fontFamilyNameWithExtension: String)

}
