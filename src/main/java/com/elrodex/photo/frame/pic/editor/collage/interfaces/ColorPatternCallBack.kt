/*
 * Callback that passes a nullable bitmap or an EffectPackResponse.
 */
package com.elrodex.photo.frame.pic.editor.collage.interfaces

import android.graphics.Bitmap

interface ColorPatternCallBack {
    fun colorPackUpdate(bitmap: Bitmap?)
    fun colorBgUpdate(response: EffectPackResponse)

}
