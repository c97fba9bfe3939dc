package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.createSaveRewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog

class SaveClick(private val activity: MultiplexEditorActivity) : () -> Unit {
    override fun invoke() {
        when {
            // With watermarkCheckMultiplex set, saving happens at once; otherwise the rewarded
            // dialog shows and its callback is MultiplexSaveWaterMarkCallback.
            MultiplexEditorActivity.watermarkCheckMultiplex -> MultiplexEditorActivity.saveBitmapAsFile(activity)
            else -> {
                activity.rewardedDialogWatermark = activity.createSaveRewardedDialog(MultiplexSaveWaterMarkCallback(activity))
                activity.showMyDialog(activity.rewardedDialogWatermark)
            }
        }
    }
}
