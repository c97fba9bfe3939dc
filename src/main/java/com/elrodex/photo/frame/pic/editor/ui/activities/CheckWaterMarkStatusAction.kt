/*
 * Builds a watermark dialog whose callback opens the pro screen on true, stores it in the
 * activity's rewardedDialogWatermark and then shows it.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.watermarkDialog

class CheckWaterMarkStatusAction(private val activity: CreateCollageActivity) : () -> Unit {


    override fun invoke() {
        activity.rewardedDialogWatermark = watermarkDialog(
            activity, OpenWaterMarkDialogCallback(activity)
        )
        showMyDialog(activity, activity.rewardedDialogWatermark)
    }
}
