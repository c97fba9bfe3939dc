/*
 * Acts on the save dialog's choice: true opens the pro screen, false saves the final image.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

class OpenSaveWaterMarkCallback(private val activity: CreateCollageActivity) : (Boolean) -> Unit {

    override fun invoke(openPro: Boolean) {
        if (openPro) {
            activity.showProScreen()
        } else {
            activity.saveFinalImage()
        }
    }

}
