package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import com.elrodex.photo.frame.pic.editor.databinding.ActivityDualEditorBinding

class CheckAddDelayAction(private val binding: ActivityDualEditorBinding) : () -> Unit {
    override fun invoke() {
        val handler = Handler(Looper.getMainLooper())
        // Shows the banner container again on the main thread, 500 ms later.
        handler.postDelayed({ binding.bannerContainer.visibility = View.VISIBLE }, 500)
    }
}
