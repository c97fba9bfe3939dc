/*
 * Tears down a collage start: it dismisses the host's loading dialog if one exists, cancels the
 * given coroutine scope, then finishes the activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.util.Log
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class StartCollageCleanup(private val host: CreateCollageActivity) {
    fun run(scope: CoroutineScope) {
        // A failure while dismissing is only logged, so cancelling the scope and finishing the
        // activity still happen.
        try {
            val dialog = this.host.loadingDialog
            if (dialog != null) {
                host.dismissMyDialog(dialog)
            }
        } catch (e: Exception) {
            Log.d("CreateCollageLOG", "startCollage: ")
        }
        scope.cancel()
        this.host.finish()
    }
}
