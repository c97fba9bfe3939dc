/*
 * Callable that builds the watermark dialog with a MultiplexWaterMarkDialogCallback and then shows
 * it.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.watermarkDialog

class ShowWaterMarkDialog(private val activity: MultiplexEditorActivity) : () -> Unit {
    override fun invoke() {
        // Keeping the dialog in rewardedDialogWatermark lets the activity reach it after it is
        // shown.
        activity.rewardedDialogWatermark = activity.watermarkDialog(MultiplexWaterMarkDialogCallback(activity))
        activity.showMyDialog(activity.rewardedDialogWatermark)
    }
}
