/*
 * Waits 500 ms on the main looper, then starts a main-dispatcher coroutine that runs checkSnackBar
 * for this binding.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.databinding.ActivitySaveShareBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveShareCheckAddAction(
    private val binding: ActivitySaveShareBinding
) : Function0<Unit> {
    override fun invoke() {
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            // A new CoroutineScope is made on each call, which lets the suspending checkSnackBar
            // run from this plain function.
            CoroutineScope(Dispatchers.Main).launch { checkSnackBar(binding) }
        }, 500)
        return Unit
    }
}
