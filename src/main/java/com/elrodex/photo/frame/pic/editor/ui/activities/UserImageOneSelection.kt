/*
 * Callable that hands selection of the first image to the activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class UserImageOneSelection(private val activity: MultiplexEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.userImageOneSelection()
    }
}
