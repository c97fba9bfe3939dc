/*
 * Decides what happens after storage permission is checked for the tapped frame item. The item's
 * editor picks the gallery picker (solo, dual, PIP or multiplex), and its tag picks the gate.
 * "Pro" items open only for pro users and send other users to the pro screen. "Reward" items open
 * when already unlocked or for pro users, and otherwise offer a rewarded ad dialog. Any other tag
 * opens directly. A denied permission is re-requested through MainActivity, and a separate hook
 * logs the current frame position.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.annotation.SuppressLint
import android.util.Log

import com.example.ads.admobs.utils.loadRewardedInterstitial
import com.example.inapp.repo.helpers.Constants.isProVersion
import com.project.gallery.ui.main.activities.Permissions
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedCouple
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedMultiplex
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedPip
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedSolo
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.rewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.ui.activities.MainActivity

class FeatureScreenPermissionCheck(private val fragment: FeatureScreenFragment) :
    Permissions.PermissionCheck {
    @SuppressLint("NotifyDataSetChanged")
    override fun isGranted() {
        // A null featureItem gives a null editor here, which matches no branch, so the
        // featureItem!! calls inside the branches rely on the item staying set; an editor other
        // than the four listed does nothing.
        when (fragment.featureItem?.editor) {
            "SOLO" -> {
                // Pro-tagged frames ignore the per-editor unlock records; only isProVersion
                // decides.
                if (fragment.featureItem?.tag_title == "Pro") {
                    if (isProVersion()) {
                        fragment.getSoloImageFromGallery()
                    } else {
                        showProScreen(fragment.mActivity)
                    }
                } else {
                    if (fragment.featureItem?.tag_title == "Reward") {
                        // Either a saved unlock for this solo item or a pro plan is enough to open
                        // the picker.
                        if (checkFrameItemIsAlreadyUnlockedSolo(fragment.featureItem!!) || isProVersion()) {
                            fragment.getSoloImageFromGallery()
                        } else {
                            // Locked reward frame: offer a rewarded ad to unlock it
                            loadRewardedInterstitial(
                                fragment.mActivity,
                                IsGrantedEmptyAction1(),
                                IsGrantedEmptyAction2()
                            )
                            // The dialog is stored on the fragment before showMyDialog receives
                            // it, and its callback FeatureProGate3 is built with this item and the
                            // fragment.
                            fragment.rewardedDialog = rewardedDialog(
                                fragment.mActivity,
                                fragment.getString(R.string.unlock_string),
                                fragment.getString(R.string.watch_ad_content),
                                fragment.featureItem?.cover,
                                FeatureProGate3(fragment.featureItem!!, fragment)
                            )
                            showMyDialog(fragment.mActivity, fragment.rewardedDialog)

                        }
                    } else {
                        // Frames with neither tag are free and open the picker at once.
                        fragment.getSoloImageFromGallery()
                    }
                }
            }

            "DUAL" -> {
                // DUAL follows the same Pro, Reward and free pattern as SOLO, using the couple
                // unlock check and the dual-image picker.
                if (fragment.featureItem?.tag_title == "Pro") {
                    if (isProVersion()) {
                        fragment.getDualImagesFromGallery()
                    } else {

                        showProScreen(fragment.mActivity)
                    }
                } else {
                    if (fragment.featureItem?.tag_title == "Reward") {
                        if (checkFrameItemIsAlreadyUnlockedCouple(fragment.featureItem!!) || isProVersion()) {
                            fragment.getDualImagesFromGallery()
                        } else {
                            // The rewarded ad is requested before the dialog is built and shown,
                            // and the dialog's callback FeatureProGate9 receives this item and the
                            // fragment.
                            loadRewardedInterstitial(
                                fragment.mActivity,
                                NoOpAction7,
                                NoOpAction8
                            )
                            fragment.rewardedDialog = rewardedDialog(
                                fragment.mActivity,
                                fragment.getString(R.string.unlock_string),
                                fragment.getString(R.string.watch_ad_content),
                                fragment.featureItem?.cover,
                                FeatureProGate9(fragment.featureItem!!, fragment)
                            )
                            showMyDialog(fragment.mActivity, fragment.rewardedDialog)

                        }
                    } else {
                        fragment.getDualImagesFromGallery()
                    }
                }
            }

            "PIP" -> {
                // PIP repeats the pattern with the PIP unlock check and pipImageFromGallery.
                if (fragment.featureItem?.tag_title == "Pro") {
                    if (isProVersion()) {
                        fragment.pipImageFromGallery()
                    } else {
                        showProScreen(fragment.mActivity)
                    }
                } else {
                    if (fragment.featureItem?.tag_title == "Reward") {

                        if (checkFrameItemIsAlreadyUnlockedPip(fragment.featureItem!!) || isProVersion()) {
                            fragment.pipImageFromGallery()
                        } else {
                            loadRewardedInterstitial(
                                fragment.mActivity,
                                NoOpAction4,
                                NoOpAction5
                            )
                            fragment.rewardedDialog = rewardedDialog(
                                fragment.mActivity,
                                fragment.getString(R.string.unlock_string),
                                fragment.getString(R.string.watch_ad_content),
                                fragment.featureItem?.cover,
                                FeatureProGate6(fragment.featureItem!!, fragment)
                            )
                            showMyDialog(fragment.mActivity, fragment.rewardedDialog)
                        }
                    } else {
                        fragment.pipImageFromGallery()
                    }
                }
            }

            "MULTIPLEX" -> {
                // MULTIPLEX passes the item's maskcount to the picker; when maskcount is null the
                // let block is skipped and nothing opens, whichever gate passed.
                if (fragment.featureItem?.tag_title == "Pro") {
                    if (isProVersion()) {
                        fragment.featureItem?.maskcount?.let { fragment.getMultiplexImagesFromGallery(it) }
                    } else {
                        showProScreen(fragment.mActivity)
                    }
                } else {
                    if (fragment.featureItem?.tag_title == "Reward") {
                        if (checkFrameItemIsAlreadyUnlockedMultiplex(fragment.featureItem!!) || isProVersion()) {
                            fragment.featureItem?.maskcount?.let { fragment.getMultiplexImagesFromGallery(it) }
                        } else {
                            loadRewardedInterstitial(
                                fragment.mActivity,
                                IsGrantedEmptyAction10(),
                                IsGrantedEmptyAction11()
                            )

                            // Unlike the other editors, this dialog callback takes the fragment
                            // first and the item second.
                            fragment.rewardedDialog = rewardedDialog(
                                fragment.mActivity,
                                fragment.getString(R.string.unlock_string),
                                fragment.getString(R.string.watch_ad_content),
                                fragment.featureItem?.cover,
                                IsGrantedMultiplexAdCallback(fragment, fragment.featureItem!!)
                            )
                            showMyDialog(fragment.mActivity, fragment.rewardedDialog)
                        }
                    } else {

                        fragment.featureItem?.maskcount?.let { fragment.getMultiplexImagesFromGallery(it) }
                    }
                }
            }
        }
    }

    /**
     * Only a MainActivity host can re-request the permission; with any other host, or no host, a
     * denial does nothing.
     */
    override fun isNotGranted() {
        if (fragment.activity is MainActivity) (fragment.activity as MainActivity).updateAndRequestPermission()
    }

    override fun forNotGrantedAnalytics() {
        // Does nothing when the fragment has no activity.
        if (fragment.activity != null) {
            val itemPos: Int = fragment.frameCurrentPos
            Log.i("itemPos", "isGranted: $itemPos")

            // The position is read from adList only when it lies in 0 until adList.size, so for
            // example -1, or a position equal to the size, skips the read.
            if (fragment.adList.size > itemPos) {
                if (itemPos >= 0) {
                    val item: Item = fragment.adList[itemPos]
                }
            }
        }
    }
}
