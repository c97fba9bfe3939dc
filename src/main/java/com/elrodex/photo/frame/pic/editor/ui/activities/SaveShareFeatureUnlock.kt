/*
 * Runs after a frame item is unlocked. It passes the item to setUnlockMultiplexFrameItem, redraws
 * the frames list through notifyDataSetChanged, and then calls getMultiplexImagesFromGallery with
 * the item's maskcount.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.setUnlockMultiplexFrameItem

class SaveShareFeatureUnlock(
    private val featureItem: Item,
    private val activity: SaveShareActivity
) : Function0<Unit> {
    override fun invoke() {
        setUnlockMultiplexFrameItem(featureItem)
        activity.saveShareFramesAdapter?.notifyDataSetChanged()

        // When maskcount is null, the gallery step is skipped and only the list refresh happens.
        featureItem.maskcount?.let {
            activity.getMultiplexImagesFromGallery(it)
        }
        return Unit
    }
}
