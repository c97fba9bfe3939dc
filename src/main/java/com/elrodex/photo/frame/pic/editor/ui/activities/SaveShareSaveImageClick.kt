/*
 * Shares the saved image only when savedImagePath is set. It runs shareImageMore in the activity's
 * lifecycleScope, so the work is cancelled if the activity is destroyed.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.lifecycle.lifecycleScope
import com.elrodex.photo.frame.pic.editor.shareImageMore
import kotlinx.coroutines.launch

class SaveShareSaveImageClick(private val activity: SaveShareActivity) : Function0<Unit> {
    override fun invoke() {
        // A null path makes the click do nothing.
        activity.savedImagePath?.let {
            activity.lifecycleScope.launch {
                activity.shareImageMore(it)
            }
        }
        return Unit
    }
}
