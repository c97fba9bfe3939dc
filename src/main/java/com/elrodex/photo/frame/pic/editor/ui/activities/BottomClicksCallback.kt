/*
 * Acts on the bottom-bar choice: true discards the edit, finishing the activity and logging one
 * analytics event, and false saves, directly when watermarkCheck is set, otherwise via a rewarded
 * dialog whose answer goes to SaveWaterMarkCallback.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.analytics.EventKey
import com.example.analytics.sendEventService
import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.utils.Constant

class BottomClicksCallback(private val activity: SoloEditorActivity) : (Boolean) -> Unit {
    override fun invoke(isDiscard: Boolean) {
        if (isDiscard) { // finish activity
            activity.finish()
            // Nothing is logged when responseItem is null; featured wins over state, so a featured
            // online frame logs FEATURED_FRAME_DISCARD rather than ONLINE_FRAME_EDIT_DISCARD.
            activity.responseItem?.let {
                if (Constant.isFeatured) activity.firebaseAnalytics.sendEventService(
                    EventKey.FEATURED_FRAME_DISCARD,
                    null,
                ) else if (it.state == "online") {
                    activity.firebaseAnalytics.sendItemEvent(it, EventKey.ONLINE_FRAME_EDIT_DISCARD)
                } else {
                    activity.firebaseAnalytics.sendItemEvent(it, EventKey.HOME_EDIT_DISCARD)
                }
            }
        } else {
            if (SoloEditorActivity.watermarkCheck) activity.saveBitmapAsFile()
            else {
                // Kept on the activity, in the same field WaterMarkStatusCallback uses.
                activity.rewardedDialogWatermark = activity.createSaveRewardedDialog(
                    SaveWaterMarkCallback(activity),
                )
                showMyDialog(activity, activity.rewardedDialogWatermark)
            }
        }
    }
}
