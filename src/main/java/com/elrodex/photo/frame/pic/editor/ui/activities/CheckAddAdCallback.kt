/*
 * Half a second after being invoked, shows the banner ad container and hides its shimmer
 * placeholder, whatever the container holds.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Handler
import android.os.Looper
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySoloEditorBinding
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show

class CheckAddAdCallback(private val binding: ActivitySoloEditorBinding) : () -> Unit {
    override fun invoke() {
        // Posting to the main looper runs the view changes on the UI thread whichever thread
        // invokes it.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.bannerLayout.adContainer.show()
                binding.bannerLayout.shimmerViewContainer.hide()
            },
            500,
        )
    }
}
