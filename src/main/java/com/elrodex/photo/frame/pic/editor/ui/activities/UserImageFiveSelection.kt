/*
 * Callable that hands selection of the fifth image to the activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class UserImageFiveSelection(private val activity: MultiplexEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.userImageFiveSelection()
    }
}
