package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

class WaterMarkDialogHandler(private val activity: DualEditorActivity) :
    ((Boolean) -> Unit) {
    /**
     * Only true opens the pro screen; false does nothing.
     */
    override fun invoke(isPro: Boolean) {
        if (isPro) {
            activity.showProScreen()
        }
    }
}
