/*
 * Runs as a no-argument callback. It marks the single-frame item unlocked, refreshes the
 * fragment's adapter, then opens the gallery for one image.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import com.example.ads.utils.Constants
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.setUnlockSingleFrameItem

class IsGrantedSoloUnlockAction(
    private val featureItem: Item,
    private val fragment: FeatureScreenFragment
) : () -> Unit {
    override fun invoke() {
        setUnlockSingleFrameItem(featureItem)
        // A null adapter only skips the refresh; the gallery still opens.
        fragment.featureFramesAdapter?.notifyDataSetChanged()
        if (Constants.clickCount == 1) {
        }
        fragment.getSoloImageFromGallery()
    }
}
