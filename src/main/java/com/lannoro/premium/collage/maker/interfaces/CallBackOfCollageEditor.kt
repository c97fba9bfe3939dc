/*
 * Declares two callbacks: one taking no arguments, one delivering a Bitmap.
 */
package com.lannoro.premium.collage.maker.interfaces

import android.graphics.Bitmap

interface CallBackOfCollageEditor {
    fun dismissEditView()
    fun finalEditBitmap(bitmap: Bitmap)

}
