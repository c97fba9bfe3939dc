package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.ads.admobs.utils.showRewardedInterstitial
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.showProScreen

// Opens the pro screen when the flag is set; otherwise shows a rewarded interstitial that unlocks the frame.
class SaveShareRewardResult12 constructor(
    private val featureItem: Item,
    private val activity: SaveShareActivity
) : Function1<Boolean, Unit> {
    override operator fun invoke(showPro: Boolean) {
        // When showPro is true, no ad is shown and this class leaves the item locked.
        if (showPro) {
            showProScreen(activity)
        } else {
            // The first callback gets this item and activity; the second is the no-op object.
            activity.showRewardedInterstitial(
                SaveShareFeatureUnlock(featureItem, activity),
                SaveShareRewardDismissed12
            )
        }
    }
}
