/*
 * Callable that forwards a back action to the activity's onBackPressedCallback.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class BackPress(private val activity: MultiplexEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedCallback.handleOnBackPressed()
    }
}
