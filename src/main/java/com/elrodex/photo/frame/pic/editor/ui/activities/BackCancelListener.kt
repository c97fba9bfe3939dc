/*
 * On dialog cancel, sets the activity's checker and clears it 300 ms later through delayHandler,
 * so a back press inside that window exits.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.DialogInterface

class BackCancelListener(private val activity: MainActivity) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        activity.checker = true
        activity.delayHandler?.postDelayed(
            {
                activity.checker = false
            },
            300
        )
    }
}
