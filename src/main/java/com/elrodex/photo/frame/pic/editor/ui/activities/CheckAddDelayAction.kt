package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.`LottieTask$$ExternalSyntheticLambda0`
import com.elrodex.photo.frame.pic.editor.databinding.ActivityDualEditorBinding

class CheckAddDelayAction(private val binding: ActivityDualEditorBinding) : () -> Unit {
    override fun invoke() {
        val handler = Handler(Looper.getMainLooper())
        // Runs the binding action with argument 5 on the main thread, 500 ms later.
        handler.postDelayed(`LottieTask$$ExternalSyntheticLambda0`(binding, 5), 500)
    }
}
