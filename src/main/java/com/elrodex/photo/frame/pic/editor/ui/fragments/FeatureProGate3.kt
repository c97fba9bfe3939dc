/*
 * Boolean callback that opens either the pro screen or a rewarded interstitial, which it hands
 * IsGrantedSoloUnlockAction and IsGrantedSoloEmptyAction as callbacks.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import androidx.appcompat.app.AppCompatActivity

import com.example.ads.admobs.utils.showRewardedInterstitial
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.showProScreen

internal class FeatureProGate3(
    private val featureItem: Item,
    private val fragment: FeatureScreenFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // The else branch also runs when granted is true but activity is null or is not an
        // AppCompatActivity.
        if (granted && fragment.activity is AppCompatActivity) {
            fragment.mActivity.showProScreen()
        } else {
            fragment.mActivity.showRewardedInterstitial(
                IsGrantedSoloUnlockAction(featureItem, fragment),
                IsGrantedSoloEmptyAction()
            )
        }
    }
}
