/*
 * Each invocation posts a click on the checkAdd view to the main looper, 500 ms later, so the
 * click runs on the UI thread.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import com.elrodex.photo.frame.pic.editor.databinding.MyCollageViewBinding

class CollageCheckAddDelayedAction(private val binding: MyCollageViewBinding) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.checkAdd.performClick()
        }, 500)

    }

}
