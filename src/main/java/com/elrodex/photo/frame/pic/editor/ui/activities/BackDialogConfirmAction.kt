/*
 * Callback for the back dialog's confirm choice: dismisses the bottom sheet if one exists, then
 * finishAffinity closes the task.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.dismissMyDialog

class BackDialogConfirmAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.bottomSheetDialog?.let { activity.dismissMyDialog(it) }
        activity.finishAffinity()
    }
}
