/*
 * Invoking this object runs the dual editor's registered back-press callback.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class BackPressAction(private val activity: DualEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedCallback.handleOnBackPressed()
    }
}
