/*
 * Handles the editor's bottom-bar choice as a Boolean callback, where true discards the edit and
 * false starts saving. A discard sends one analytics event and then closes the activity. The
 * featured flag decides the event first, and the frame's state decides it second. A save writes
 * the bitmap at once when the static watermark flag on the activity is set. Otherwise it shows a
 * rewarded dialog whose result goes to MultiplexSaveWaterMarkCallback.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.analytics.EventKey
import com.example.analytics.sendEventService
import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.utils.Constant

internal class BottomClickHandler(
    private val activity: MultiplexEditorActivity
) : (Boolean) -> Unit {
    override fun invoke(isDiscard: Boolean) {
        if (isDiscard) {
            val frameItem = activity.frameResponseItem
            // With no frame item, no event is sent, but the activity still finishes.
            if (frameItem != null) {
                if (Constant.isFeatured) {
                    activity.firebaseAnalytics.sendEventService(
                        EventKey.FEATURED_FRAME_DISCARD,
                        null
                    )
                } else {
                    // Only the exact string "online" selects the online event, and any other state
                    // falls through to the home discard event.
                    when (frameItem.state) {
                        "online" -> {
                            activity.firebaseAnalytics.sendItemEvent(
                                frameItem,
                                EventKey.ONLINE_FRAME_EDIT_DISCARD
                            )
                        }

                        else -> {
                            activity.firebaseAnalytics.sendItemEvent(
                                frameItem,
                                EventKey.HOME_EDIT_DISCARD
                            )
                        }
                    }
                }
            }
            activity.finish()
        } else {
            if (MultiplexEditorActivity.watermarkCheckMultiplex) {
                MultiplexEditorActivity.saveBitmapAsFile(activity)
            } else {
                val dialog = activity.createSaveRewardedDialog(MultiplexSaveWaterMarkCallback(activity))
                // The dialog is stored on the activity before it is shown, so the activity keeps a
                // reference to it.
                activity.rewardedDialogWatermark = dialog
                activity.showMyDialog(dialog)
            }
        }
    }
}
