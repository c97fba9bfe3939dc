/*
 * Runnable that asks the activity to show an app-open ad. Once showAppOpen calls back, it posts
 * BindingActionRunnable with action 1 to the main thread after 500 ms.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper

import com.example.ads.admobs.utils.showAppOpen
import com.elrodex.photo.frame.pic.editor.databinding.ActivityMultiplexEditorBinding

class MultiplexAppOpenRunnable(private val binding: ActivityMultiplexEditorBinding, private val activity: MultiplexEditorActivity) : Runnable {
    override fun run() {
        activity.apply {
            showAppOpen {
                Handler(Looper.getMainLooper()).postDelayed(BindingActionRunnable(binding, 1), 500)
            }
        }
    }
}
