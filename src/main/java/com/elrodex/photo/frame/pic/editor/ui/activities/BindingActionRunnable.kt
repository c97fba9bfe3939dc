package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.databinding.ActivityMultiplexEditorBinding

/**
 * Posted 500 ms after the app-open ad on the multiplex editor: re-enables the screen, as the
 * other editors' app-open runnables do. which is the slot number the caller passes; every value
 * runs the same body.
 */
class BindingActionRunnable(
    private val binding: ActivityMultiplexEditorBinding,
    private val which: Int
) : Runnable {
    override fun run() {
        binding.root.isEnabled = true
    }
}
