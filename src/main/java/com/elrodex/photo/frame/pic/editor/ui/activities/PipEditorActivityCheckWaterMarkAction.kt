/*
 * Shows the watermark dialog and keeps it in rewardedDialogWatermark, replacing any earlier
 * reference.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.watermarkDialog

class PipEditorActivityCheckWaterMarkAction(private val activity: PipEditorActivity) :
    Function0<Unit> {
    override fun invoke() {
      // Only a true result acts, by opening the pro screen; false does nothing here.
      activity.rewardedDialogWatermark = watermarkDialog(activity) { feature ->
            if (feature) {
                activity.showProScreen()
            }
        }
        showMyDialog(activity, activity.rewardedDialogWatermark)
    }
}
