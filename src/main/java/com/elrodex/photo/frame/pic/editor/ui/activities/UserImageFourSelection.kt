/*
 * Callable that hands selection of the fourth image to the activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class UserImageFourSelection(private val activity: MultiplexEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.userImageFourSelection()
    }
}
