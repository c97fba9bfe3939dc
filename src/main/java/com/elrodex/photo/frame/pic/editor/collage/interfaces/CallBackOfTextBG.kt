/*
 * Declares one callback that hands a TextStickerModel to updateCall.
 */
package com.elrodex.photo.frame.pic.editor.collage.interfaces

import com.elrodex.photo.frame.pic.editor.collage.models.TextStickerModel

interface CallBackOfTextBG {
    fun updateCall(model: TextStickerModel)
}
