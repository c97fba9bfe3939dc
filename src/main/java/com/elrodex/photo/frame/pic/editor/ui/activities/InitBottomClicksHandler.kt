/*
 * Acts on a yes/no choice in the dual editor: true discards the edit and false saves it. Discard
 * logs one analytics event chosen by the frame's kind, then closes the activity. Save writes the
 * image at once when the watermark flag is set. Otherwise it shows a rewarded dialog, kept on the
 * activity, that sends true to the pro screen and false to the save.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.analytics.EventKey
import com.example.analytics.sendEventService
import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.utils.Constant

class InitBottomClicksHandler(private val activity: DualEditorActivity) :
    ((Boolean) -> Unit) {
    override fun invoke(ok: Boolean) {
        if (ok) {
            activity.frameResponseFilterItem?.let {
                // The featured flag is checked before the state, so a featured online frame logs
                // the featured event.
                if (Constant.isFeatured) {
                    sendEventService(
                        activity.firebaseAnalytics,
                        EventKey.FEATURED_FRAME_DISCARD,
                        null
                    )
                } else if (it.state.equals("online")) {
                    activity.sendItemEvent(it, EventKey.ONLINE_FRAME_EDIT_DISCARD)
                } else {
                    activity.sendItemEvent(it, EventKey.HOME_EDIT_DISCARD)
                }
            }
            // This runs even with no frame item, and then no event is sent.
            activity.finish()
        } else if (DualEditorActivity.watermarkCheckDual) {
            activity.saveBitmapAsFile()
        } else {
            activity.showMyDialog(
                createSaveRewardedDialog(activity) {
                    if (it) {
                        activity.showProScreen()
                    } else {
                        activity.saveBitmapAsFile()
                    }
                }.also {
                    activity.rewardedDialogWatermark = it
                }
            )
        }
    }
}
