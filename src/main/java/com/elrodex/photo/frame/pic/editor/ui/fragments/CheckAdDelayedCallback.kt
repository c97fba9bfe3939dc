/*
 * Run as a no-argument function, it waits 500 ms on the main thread. If isFrameUnlocked returns
 * false for the fragment's feature item and Constants.itemViewType, it calls checkAd with 0 and a
 * premium flag.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.os.Handler
import android.os.Looper
import com.example.ads.utils.Constants
import com.elrodex.photo.frame.pic.editor.isFrameUnlocked

class CheckAdDelayedCallback(private val featureScreenFragment: FeatureScreenFragment) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The item is read when the delayed block runs, not when invoke is called.
                if (!isFrameUnlocked(featureScreenFragment.featureItem, Constants.itemViewType)) {
                    featureScreenFragment.checkAd(
                        0,
                        featureScreenFragment.featureItem?.premium == "true"
                    )
                }
            }, 500
        )

    }
}
