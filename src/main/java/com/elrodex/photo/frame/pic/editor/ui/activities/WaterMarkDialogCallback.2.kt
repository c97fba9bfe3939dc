/*
 * Opens the pro screen when the watermark dialog reports true; false is ignored.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

class WaterMarkDialogCallback(
    private val activity: SoloEditorActivity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            showProScreen(activity)
        }
    }
}
