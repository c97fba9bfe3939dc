/*
 * Opens the pro screen when the watermark dialog reports true; false is ignored.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

class OpenWaterMarkDialogCallback(private val activity: CreateCollageActivity) : (Boolean) -> Unit {

    override fun invoke(openPro: Boolean) {
        if (openPro) {
            activity.showProScreen()
        }
    }
}
