package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.feature.FeatureResponseItem

/**
 * Stores the observed feature list in the view model and, when it is not empty,
 * hands the first feature's items to the frames adapter.
 */
class FeatureListUpdateHandler(private val activity: SaveShareActivity) : Function1<List<FeatureResponseItem>, Unit> {
    override fun invoke(featureResponseItems: List<FeatureResponseItem>) {
        activity.featureViewModel.featureDataUpdated = featureResponseItems as ArrayList<FeatureResponseItem>
        // An empty list leaves featureItemList and the adapter's current items unchanged.
        if (featureResponseItems.isNotEmpty()) {
            activity.featureItemList = featureResponseItems[0].items as ArrayList<Item>
            val adp = activity.saveShareFramesAdapter
            // The adapter may not exist yet; the items are still kept on the activity.
            if (adp != null) {
                adp.featureItemFramesList = activity.featureItemList
                // The whole list is replaced, so every row is redrawn.
                adp.notifyDataSetChanged()
            }
        }
    }
}
