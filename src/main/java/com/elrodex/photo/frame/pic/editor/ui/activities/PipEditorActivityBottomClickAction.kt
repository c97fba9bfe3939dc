/*
 * Callback for the editor's bottom action, where true means discard and false means save. Discard
 * sends one analytics event and closes the activity. Save writes the image at once when the shared
 * watermarkCheckPip flag is true; otherwise it first shows a rewarded dialog.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.analytics.EventKey
import com.example.analytics.sendEventService
import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.utils.Constant

class PipEditorActivityBottomClickAction(private val activity: PipEditorActivity) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {

        if (p1) {
            // Log the event if responseItem is not null
            activity.responseItem?.let { item ->
                if (Constant.isFeatured) {
                    sendEventService(activity.firebaseAnalytics, EventKey.FEATURED_FRAME_DISCARD, null)
                } else if (item.state.equals("online", ignoreCase = false)) {
                    sendItemEvent(item, activity.firebaseAnalytics, EventKey.ONLINE_FRAME_EDIT_DISCARD)
                } else  {
                    sendItemEvent(item, activity.firebaseAnalytics, EventKey.HOME_EDIT_DISCARD)
                }
            }
            // Finish the activity
            activity.finish()

        } else {
            if (PipEditorActivity.watermarkCheckPip) {
                PipEditorActivity.savingBitmapInFile(activity)
            } else {
                // The dialog is stored on the activity before it is shown. A true result opens the
                // pro screen; false saves the image.
                activity.rewardedDialogWatermark = createSaveRewardedDialog(activity) { feature ->
                    if (feature) {
                        activity.showProScreen()
                    } else {
                        PipEditorActivity.savingBitmapInFile(activity)
                    }
                }
                showMyDialog(activity, activity.rewardedDialogWatermark)
            }
        }
    }
}
