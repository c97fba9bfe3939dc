/*
 * Handles the picker result for a dual-photo frame. On RESULT_OK it has the fragment update
 * selectedPhotos from the returned intent. If that list and the fragment's feature item are both
 * non-null, it sets category 2 and sends two analytics events. When exactly two photos were
 * chosen, it also opens DualPreEditSaveActivity with the item and both photo paths. Any other
 * result code leaves everything unchanged.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.analytics.EventKey
import com.example.analytics.sendEventService
import com.example.analytics.setCategoryName
import com.elrodex.photo.frame.pic.editor.ui.activities.DualPreEditSaveActivity

class FeatureDualPreEditResultCallback(private val fragment: FeatureScreenFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // The checks below read fragment.selectedPhotos, so this call must come first.
                fragment.getSelectedList(result.data)
                if (fragment.selectedPhotos != null) {
                    fragment.featureItem?.let {
                        // The category and both events are sent before the count check, so
                        // selecting three photos still logs them but opens nothing.
                        setCategoryName(2)
                        sendEventService(fragment.firebaseAnalytics, EventKey.IMAGE_FEATURED_SELECT)
                        sendEventService(
                            fragment.firebaseAnalytics,
                            EventKey.FEATURED_FRAME_PRE_EDIT
                        )
                        // Exactly two photos are required; with one or three, no activity starts.
                        if (fragment.selectedPhotos != null && fragment.selectedPhotos!!.size == 2) {
                            val uri1 = fragment.selectedPhotos?.get(0)?.path
                            val uri2 = fragment.selectedPhotos?.get(1)?.path
                            val intent =
                                Intent(fragment.mActivity, DualPreEditSaveActivity::class.java)
                            val bundle = Bundle()
                            // The frame item goes in as a Parcelable under "frame_data", and the
                            // two paths go in as strings under "user_img1" and "user_img2".
                            bundle.putParcelable("frame_data", it)
                            intent.putExtras(bundle)
                            intent.putExtra("user_img1", uri1)
                            intent.putExtra("user_img2", uri2)
                            fragment.startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }

    }
}
