package com.elrodex.photo.frame.pic.editor.ui.activities

import android.view.View
import com.example.ads.admobs.utils.SingleClickListener

/**
 * The editor's back icon: the same handling as a back press.
 */
class BackClickHandler(private val activity: DualEditorActivity) : SingleClickListener.ClickHandler {
    override fun performAction(v: View?) {
        BackPressAction(activity).invoke()
    }
}
