/*
 * Result of the save dialog: true opens the pro screen, false goes straight to saveBitmapAsFile.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

class SaveWaterMarkCallback(private val activity: SoloEditorActivity) : (Boolean) -> Unit {
    override fun invoke(moveToPro: Boolean) {
        if (moveToPro) {
            showProScreen(activity)
        } else { // save
            activity.saveBitmapAsFile()
        }
    }
}
