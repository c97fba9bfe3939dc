/*
 * Sends the back button click to the activity's back-pressed callback, so both take one path.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class SaveShareOnBackClick(private val activity: SaveShareActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressedCallback.handleOnBackPressed()
        return Unit
    }
}
