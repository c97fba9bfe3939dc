/*
 * Handles the save dialog's result, where true opens the pro screen and false saves through the
 * activity's static save method.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

internal class MultiplexSaveWaterMarkCallback(
    private val activity: MultiplexEditorActivity
) : (Boolean) -> Unit {
    override fun invoke(isProPopUp: Boolean) {
        if (isProPopUp) {
            activity.showProScreen()
        } else {
            MultiplexEditorActivity.saveBitmapAsFile(activity)
        }
    }
}
