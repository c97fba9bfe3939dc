/*
 * Builds the watermark dialog with a SaveShareWatermarkDialogCallback, stores it on the activity,
 * then shows it.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.watermarkDialog

class SaveShareWatermarkClick(private val activity: SaveShareActivity) : Function0<Unit> {
    override fun invoke() {
        // The field is assigned first because showMyDialog is given the field itself, not a local
        // value.
        activity.rewardedDialogWatermark =
            watermarkDialog(activity, SaveShareWatermarkDialogCallback(activity))
        activity.showMyDialog(activity.rewardedDialogWatermark)
        return Unit
    }
}
