/*
 * Re-enables the pre-edit save button 500 ms after being invoked, posting to the main looper so
 * the call can come from any thread.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import com.elrodex.photo.frame.pic.editor.databinding.ActivityMultiplexPreEditSaveBinding

class MultiplexPreEditSaveActivityCheckAdd(private val binding: ActivityMultiplexPreEditSaveBinding) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.saveBtn.isEnabled = true
        }, 500L)
    }
}
