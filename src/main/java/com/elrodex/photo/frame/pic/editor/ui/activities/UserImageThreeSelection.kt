/*
 * Callable that hands selection of the third image to the activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class UserImageThreeSelection(private val activity: MultiplexEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.userImageThreeSelection()
    }
}
