/*
 * Callback that only dismisses the activity's bottom sheet when present, leaving the activity
 * running.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.dismissMyDialog

class BackDialogDismissAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.bottomSheetDialog?.let { activity.dismissMyDialog(it) }
    }
}
