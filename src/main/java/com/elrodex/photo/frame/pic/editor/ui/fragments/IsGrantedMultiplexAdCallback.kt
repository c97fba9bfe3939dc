/*
 * Receives a boolean and chooses between showing the pro screen and showing a rewarded
 * interstitial that unlocks the multiplex item.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import com.example.ads.admobs.utils.showRewardedInterstitial
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.showProScreen

class IsGrantedMultiplexAdCallback(
    private val fragment: FeatureScreenFragment,
    private val featureItem: Item
) : (Boolean) -> Unit {
    override fun invoke(isFullScreenAdInProcess: Boolean) {
        // Both conditions must hold for the pro screen. A true flag with a host that is not an
        // AppCompatActivity still goes to the rewarded interstitial.
        if (isFullScreenAdInProcess && fragment.activity is AppCompatActivity) {
            showProScreen(fragment.mActivity)
        } else {
            // The unlock action gets the item and the fragment, and the second action passed is a
            // no-op.
            showRewardedInterstitial(
                fragment.mActivity,
                IsGrantedMultiplexUnlockAction(featureItem, fragment),
                IsGrantedMultiplexEmptyAction()
            )
        }
    }
}
