/*
 * Handles a save tap: when the shared watermarkCheckDual flag is set, the bitmap is saved at once;
 * otherwise a rewarded watermark dialog wired to SaveWaterMarkListener is built, stored on the
 * activity and shown.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog

class SaveClickAction(private val activity: DualEditorActivity) : () -> Unit {
    override fun invoke() {
        val watermarkCheckDual = DualEditorActivity.watermarkCheckDual
        if (watermarkCheckDual) {
            activity.saveBitmapAsFile()
        } else {
            val dialog = createSaveRewardedDialog(activity, SaveWaterMarkListener(activity))
            activity.rewardedDialogWatermark = dialog
            showMyDialog(activity, dialog)
        }
    }
}
