package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

/**
 * Save dialog result of the dual editor: true opens the pro screen, false saves the image as it
 * is.
 */
class SaveWaterMarkListener(private val activity: DualEditorActivity) : (Boolean) -> Unit {
    override fun invoke(goPro: Boolean) {
        if (goPro) activity.showProScreen() else activity.saveBitmapAsFile()
    }
}
