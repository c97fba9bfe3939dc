/*
 * Builds the watermark dialog, stores it in the activity's rewardedDialogWatermark and shows it,
 * routing its result to WaterMarkDialogCallback.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.watermarkDialog

class WaterMarkStatusCallback(private val activity: SoloEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.rewardedDialogWatermark = watermarkDialog(
            activity,
            WaterMarkDialogCallback(activity),
        )
        showMyDialog(activity, activity.rewardedDialogWatermark)
    }
}
