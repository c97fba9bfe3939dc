/*
 * Zero-argument callback that passes its item to setUnlockDualFrameItem, refreshes the fragment's
 * frame list, and then calls getDualImagesFromGallery on the same fragment.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import com.example.ads.utils.Constants
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.setUnlockDualFrameItem

internal class DualUnlockAction9(
    private val featureItem: Item,
    private val fragment: FeatureScreenFragment
) : () -> Unit {
    override fun invoke() {
        setUnlockDualFrameItem(featureItem)
        // Because of the safe call, no refresh happens when featureFramesAdapter is null.
        fragment.featureFramesAdapter?.notifyDataSetChanged()
        val clickCount = Constants.clickCount
        fragment.getDualImagesFromGallery()
    }
}
