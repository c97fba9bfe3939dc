/*
 * Handles a leave-or-save choice. True sends an analytics event and finishes the activity. False
 * saves at once when the app-wide watermark flag is set. Otherwise it stores and shows a rewarded
 * save dialog, whose callback either opens the pro screen or saves.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.analytics.sendEvent
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog

class InitBottomClicksAction(private val activity: CreateCollageActivity) : (Boolean) -> Unit {

    override fun invoke(discard: Boolean) {
        if (discard) {
            sendEvent("home_colg_dis")
            activity.finish()
        } else {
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
}
