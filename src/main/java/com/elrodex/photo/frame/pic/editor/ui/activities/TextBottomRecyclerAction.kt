/*
 * Leaves text editing by hiding the text controller and both fragment containers and showing the
 * bottom tool list again. It then clears the view flipper and unselects the highlighted tool; a
 * null editingToolsRecyclerAdapter skips only the unselect.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show

class TextBottomRecyclerAction(
    private val activity: CreateCollageActivity
) : () -> Unit {

    override fun invoke() {
        activity.run {
            binding.textBottomController.hide()
            binding.fragmentContainer.hide()
            binding.fragmentTextContainer.hide()
            binding.bottomRecycler.show()
            clearViewFlipper()
            editingToolsRecyclerAdapter?.unselectView()
        }
    }
}
