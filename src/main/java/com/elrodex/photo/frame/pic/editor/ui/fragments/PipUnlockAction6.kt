/*
 * Zero-argument callback that passes its item to setUnlockPipFrameItem, refreshes the fragment's
 * frame list, and then calls pipImageFromGallery on the same fragment.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import com.example.ads.utils.Constants
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.setUnlockPipFrameItem

internal class PipUnlockAction6(
    private val featureItem: Item,
    private val fragment: FeatureScreenFragment
) : () -> Unit {
    override fun invoke() {
        setUnlockPipFrameItem(featureItem)
        // Because of the safe call, no refresh happens when featureFramesAdapter is null.
        fragment.featureFramesAdapter?.notifyDataSetChanged()
        val clickCount = Constants.clickCount
        fragment.pipImageFromGallery()
    }
}
