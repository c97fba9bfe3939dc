/*
 * Action that hides the editor's progress bar half a second after it runs.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import com.elrodex.photo.frame.pic.editor.databinding.ActivityPipEditorBinding
import com.elrodex.photo.frame.pic.editor.invisible

class PipEditorActivityCheckAddAction(private val binding: ActivityPipEditorBinding) : Function0<Unit> {
    override fun invoke() {
        // Hide the progress bar after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressBar.invisible()
        }, 500)
    }
}
