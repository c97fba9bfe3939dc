/*
 * Dialog result handler: true opens the pro screen from the save/share activity, and false does
 * nothing.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showProScreen

class SaveShareWatermarkDialogCallback(private val activity: SaveShareActivity) : Function1<Boolean, Unit> {
    override fun invoke(data: Boolean) {
        if (data) {
            activity.showProScreen()
        }
    }
}
