/*
 * Boolean callback that opens either the pro screen or a rewarded interstitial, which it hands
 * PipUnlockAction6 and the empty NoOpAction6.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import androidx.appcompat.app.AppCompatActivity

import com.example.ads.admobs.utils.showRewardedInterstitial
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.showProScreen

internal class FeatureProGate6(
    private val featureItem: Item,
    private val fragment: FeatureScreenFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // If the activity is null or is not an AppCompatActivity, even a granted call goes to the
        // rewarded interstitial branch.
        if (granted && fragment.activity is AppCompatActivity) {
            fragment.mActivity.showProScreen()
        } else {
            fragment.mActivity.showRewardedInterstitial(
                PipUnlockAction6(featureItem, fragment),
                NoOpAction6
            )
        }
    }
}
