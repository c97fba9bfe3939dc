/*
 * Handles a watermark dialog's result by opening the pro screen on true, and does nothing on
 * false.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

internal class MultiplexWaterMarkDialogCallback(
    private val activity: MultiplexEditorActivity
) : (Boolean) -> Unit {
    override fun invoke(isProPopUp: Boolean) {
        if (isProPopUp) {
            activity.showProScreen()
        }
    }
}
