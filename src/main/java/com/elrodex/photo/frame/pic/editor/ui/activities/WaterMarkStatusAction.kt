/*
 * Builds the watermark dialog with a WaterMarkDialogListener for this activity, stores it in
 * rewardedDialogWatermark, the same field the save flow fills, and shows it.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.watermarkDialog

/**
 * Opens the watermark dialog and keeps it on the activity.
 */
class WaterMarkStatusAction(private val activity: DualEditorActivity) : () -> Unit {
    override fun invoke() {
        val startActivityForFrameResult = DualEditorActivity.startActivityForFrameResult
        val dialog = watermarkDialog(activity, WaterMarkDialogListener(activity))
        activity.rewardedDialogWatermark = dialog
        showMyDialog(activity, dialog)
    }
}
