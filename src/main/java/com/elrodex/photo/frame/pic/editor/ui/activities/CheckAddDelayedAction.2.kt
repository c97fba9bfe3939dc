/*
 * Invoking this function object posts a task to the main looper that makes the bound layout's
 * banner container visible 500 milliseconds later.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import com.elrodex.photo.frame.pic.editor.databinding.ActivityDualPreEditSaveBinding

class CheckAddDelayedAction(private val binding: ActivityDualPreEditSaveBinding) :
    () -> Unit {
    override fun invoke() {

        Handler(Looper.getMainLooper()).postDelayed({
            binding.apply {
                bannerContainer.visibility = View.VISIBLE
            }
        }, 500)
    }


}
