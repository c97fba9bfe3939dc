/*
 * SaveSharePipResult passes this as the first callback to showRewardedInterstitial, but only when
 * showPro is false. When it runs, it stores the unlock first, then redraws the list, then starts
 * the picker.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import com.example.ads.utils.Constants
import com.project.gallery.ui.main.activities.GalleryPickerActivity
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.setUnlockPipFrameItem

// Unlocks the frame item, refreshes the frames list and opens the gallery picker in PIP mode.
class SaveSharePipUnlock constructor(
    private val featureItem: Item,
    private val activity: SaveShareActivity
) : Function0<Unit> {
    override operator fun invoke() {
        setUnlockPipFrameItem(featureItem)
        // If the adapter is null, the unlock is still stored and only the redraw is skipped.
        activity.saveShareFramesAdapter?.notifyDataSetChanged()
        val clickCount = Constants.clickCount
        // The "PIP" extra selects the picker mode, and the picker's result returns to the callback
        // registered for pipResultLauncher.
        activity.pipResultLauncher.launch(
            Intent(activity, GalleryPickerActivity::class.java)
                .putExtra("typePicker", "PIP")
        )
    }
}
