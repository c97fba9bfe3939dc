/*
 * Saves the final image at once when the app-wide watermark flag is set. Otherwise it stores a
 * rewarded save dialog on the activity and shows it, and the dialog's callback chooses between the
 * pro screen and saving.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog

class InitializeViewsAction(private val activity: CreateCollageActivity) : () -> Unit {
    override fun invoke() {
        if (ApplicationClass.watermarkCheckCollage) {
            activity.saveFinalImage()
        } else {
            activity.rewardedDialogWatermark = createSaveRewardedDialog(
                activity, OpenSaveWaterMarkCallback(activity)
            )
            showMyDialog(activity, activity.rewardedDialogWatermark)
        }

    }
}
