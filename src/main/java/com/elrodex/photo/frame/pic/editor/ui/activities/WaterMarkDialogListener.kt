package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

/**
 * Watermark dialog result of the dual editor: true opens the pro screen.
 */
class WaterMarkDialogListener(private val activity: DualEditorActivity) : (Boolean) -> Unit {
    override fun invoke(goPro: Boolean) {
        if (goPro) activity.showProScreen()
    }
}
