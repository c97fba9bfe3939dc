/*
 * Callable that hands selection of the second image to the activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class UserImageTwoSelection(private val activity: MultiplexEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.userImageTwoSelection()
    }
}
