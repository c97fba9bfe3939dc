/*
 * Runs as a no-argument callback. It marks the multiplex item unlocked, refreshes the fragment's
 * adapter if present, then opens the gallery for maskcount images.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import com.example.ads.utils.Constants
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.setUnlockMultiplexFrameItem

class IsGrantedMultiplexUnlockAction(
    private val featureItem: Item,
    private val fragment: FeatureScreenFragment
) : () -> Unit {
    override fun invoke() {
        setUnlockMultiplexFrameItem(featureItem)
        fragment.featureFramesAdapter?.notifyDataSetChanged()
        if (Constants.clickCount == 1) {
        }
        // A null maskcount skips the gallery, but the unlock and the refresh have already
        // happened.
        featureItem.maskcount?.let { fragment.getMultiplexImagesFromGallery(it) }
    }
}
