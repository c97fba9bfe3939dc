/*
 * Waits 300 ms on the calling coroutine, then hides the text container, new footer and bottom list
 * and shows the collage footer and text controller.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.show
import kotlinx.coroutines.delay

suspend fun CreateCollageActivity.afterTextInSticker() {
    delay(300)
    binding.fragmentTextContainer.hide()
    binding.myCollageNewFooter.hide()
    binding.collageFooter.show()
    binding.textBottomController.show()
    binding.bottomRecycler.hide()
}
