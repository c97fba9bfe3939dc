/*
 * Reacts to the result of a permission check on the save/share screen. When permission is missing,
 * it asks the activity to request it again. When permission is granted, it takes the frame at
 * activity.frameCurrentPos, records it as the current item and routes by its editor type. Each
 * type leads to one of three results: the pro screen, a rewarded-ad load with an unlock dialog, or
 * the gallery picker. The picker is opened through the type's result launcher, or for MULTIPLEX
 * through getMultiplexImagesFromGallery.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.annotation.SuppressLint
import android.content.Intent

import com.example.ads.admobs.utils.loadRewardedInterstitial
import com.example.ads.utils.Constants.clickCount
import com.example.inapp.repo.helpers.Constants.isProVersion
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.project.gallery.ui.main.activities.Permissions
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedCouple
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedMultiplex
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedPip
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedSolo
import com.elrodex.photo.frame.pic.editor.rewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen

class SaveShareInitListener(private val activity: SaveShareActivity) :
    Permissions.PermissionCheck {
    override fun forNotGrantedAnalytics() {

    }

    /**
     * Hands control back to the activity, which asks for the permission again; nothing else
     * happens here.
     */
    override fun isNotGranted() {
        activity.updateAndRequestPermission()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun isGranted() {
        // Out-of-range guard. With a list of 3 items, frameCurrentPos 3 or -1 returns without
        // doing anything, and so does a null list.
        if (activity.featureItemList == null || activity.featureItemList!!.size <= activity.frameCurrentPos || activity.frameCurrentPos < 0 ) {
            return
        }
        val item = activity.featureItemList!![activity.frameCurrentPos]
        // Stored on the activity before any branch runs, so it is set even when no dialog or
        // picker follows.
        activity.myFeatureItem = item


        item.run {
        // Inside this block the receiver is the editor string, so equals(...) compares it exactly
        // and case-sensitively, while tag_title and cover resolve to the item; a null editor or an
        // unlisted value does nothing.
        editor?.run {
            when {
                equals("SOLO") -> {
                    // A "Pro" frame always goes to the pro screen for non-pro users, even if it
                    // was unlocked before; only "Reward" frames consult the unlocked check.
                    if (tag_title == "Pro" && !isProVersion()) {
                        activity.showProScreen()
                    } else if (tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedSolo(
                            item
                        ) && !isProVersion()
                    ) {
                        // The ad load starts first with this type's loaded and failed callbacks,
                        // and the dialog is shown right after, so the dialog is up while the ad
                        // may still be loading.
                        activity.loadRewardedInterstitial(
                            activity.soloRewardLoaded,
                            activity.soloRewardFailed
                        )

                        // The dialog is kept in activity.rewardedDialog and shows the item's
                        // cover; its callback is built from this item and the activity.
                        activity.rewardedDialog = activity.rewardedDialog(
                            activity.getString(R.string.unlock_string), activity.getString(R.string.watch_ad_content),
                            cover,
                            activity.soloRewardDialogCallback(
                                item,
                                activity
                            )
                        )
                        activity.showMyDialog(activity.rewardedDialog)
                    } else {
                        clickCount
                        // Reached for pro users, frames tagged neither "Pro" nor "Reward", and
                        // already unlocked reward frames; the picker gets the type through the
                        // typePicker extra, and its result returns to soloResultLauncher.
                        activity.soloResultLauncher.launch(
                            Intent(
                                activity,
                                GalleryPickerActivity::class.java
                            ).putExtra(
                                "typePicker",
                                "SOLO"
                            )
                        )
                    }
                }

                // Same three-way choice as SOLO, using the PIP unlock check, callbacks and
                // launcher.
                equals("PIP") -> {
                    if (tag_title == "Pro" && !isProVersion()) {
                        activity.showProScreen()
                    } else if (tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedPip(
                            item
                        ) && !isProVersion()
                    ) {
                        activity.loadRewardedInterstitial(
                            activity.pipRewardLoaded,
                            activity.pipRewardFailed
                        )
                        activity.rewardedDialog = activity.rewardedDialog(
                            activity.getString(R.string.unlock_string), activity.getString(R.string.watch_ad_content),
                            cover,
                            activity.pipRewardDialogCallback(
                                item,
                                activity
                            )
                        )

                        activity.showMyDialog(activity.rewardedDialog)
                    } else {
                        clickCount
                        activity.pipResultLauncher.launch(
                            Intent(
                                activity,
                                GalleryPickerActivity::class.java
                            ).putExtra("typePicker", "PIP")
                        )
                    }
                }


                equals("DUAL") -> {
                    // Unlike the other types, a "Pro" DUAL frame already unlocked as a couple
                    // skips the pro screen and falls through to the picker.
                    if (tag_title == "Pro" && !checkFrameItemIsAlreadyUnlockedCouple(item)
                        && !isProVersion()
                    ) {
                        activity.showProScreen()
                    } else if (tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedCouple(item)
                        && !isProVersion()
                    ) {
                        activity.loadRewardedInterstitial(
                            activity.dualRewardLoaded,
                            activity.dualRewardFailed
                        )
                        activity.rewardedDialog = activity.rewardedDialog(
                            activity.getString(R.string.unlock_string), activity.getString(R.string.watch_ad_content),
                            cover,
                            activity.dualRewardDialogCallback(
                                item,
                                activity
                            )
                        )
                        activity.showMyDialog(activity.rewardedDialog)
                    } else {
                        clickCount
                        activity.dualResultLauncher.launch(
                            Intent(
                                activity,
                                GalleryPickerActivity::class.java
                            ).putExtra(
                                "typePicker",
                                "DUAL"
                            )
                        )
                    }
                }

                // Same choice again, but the picker step goes through the activity's multiplex
                // helper with the mask count instead of a result launcher.
                equals("MULTIPLEX") -> {
                    if (tag_title == "Pro" && !isProVersion()) {
                        activity.showProScreen()
                    } else if (tag_title == "Reward" && !checkFrameItemIsAlreadyUnlockedMultiplex(
                            item
                        ) && !isProVersion()
                    ) {
                        activity.loadRewardedInterstitial(
                            activity.multiplexRewardLoaded,
                            activity.multiplexRewardFailed
                        )
                        activity.rewardedDialog = activity.rewardedDialog(
                            activity.getString(R.string.unlock_string), activity.getString(R.string.watch_ad_content),
                            cover,
                            activity.multiplexRewardDialogCallback(
                                item,
                                activity
                            )
                        )
                        activity.showMyDialog(activity.rewardedDialog)
                    } else {
                        clickCount
                        // A null maskcount launches nothing; otherwise it is converted with
                        // toInt() and passed on as the count.
                        maskcount?.run {
                            activity.getMultiplexImagesFromGallery(toInt())
                        }
                    }
                }

                else -> {}
            }
        }
        }


    }
}
