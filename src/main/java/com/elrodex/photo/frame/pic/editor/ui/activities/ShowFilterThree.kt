/*
 * Shows the already stored filteredBitmap3 in the third image view; call on the main thread.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class ShowFilterThree(private val activity: MultiplexEditorActivity)
{

    fun run () {
        activity.binding.userImageThree.setImageBitmap(activity.filteredBitmap3)
    }
}
