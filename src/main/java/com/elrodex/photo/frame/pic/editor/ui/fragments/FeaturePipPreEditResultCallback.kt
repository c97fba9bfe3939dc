/*
 * Handles the picker result for a Pip frame. On RESULT_OK it has the fragment update
 * selectedPhotos from the returned intent. If that list and the fragment's feature item are both
 * non-null, it sets category 4 and sends two analytics events. It then opens
 * PipPreEditSaveActivity with the item and the first photo's path. Unlike the dual and multiplex
 * handlers, this one makes no count check.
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
import com.elrodex.photo.frame.pic.editor.ui.activities.PipPreEditSaveActivity

class FeaturePipPreEditResultCallback(private val fragment: FeatureScreenFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // selectedPhotos is read right after, so this call must come first.
                fragment.getSelectedList(result.data)
                if (fragment.selectedPhotos != null) {
                    fragment.featureItem?.let {
                        setCategoryName(4)
                        sendEventService(fragment.firebaseAnalytics, EventKey.IMAGE_FEATURED_SELECT)
                        sendEventService(
                            fragment.firebaseAnalytics,
                            EventKey.FEATURED_FRAME_PRE_EDIT
                        )
                        // Only the first selected photo is used, and any further selections are
                        // ignored.
                        val uri1 = fragment.selectedPhotos?.get(0)?.path
                        val intent = Intent(fragment.mActivity, PipPreEditSaveActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("frame_data", it)
                        intent.putExtras(bundle)
                        // The path goes under "user_img_uri", a different key from the dual
                        // handler's "user_img1" and "user_img2".
                        intent.putExtra("user_img_uri", uri1)
                        fragment.startActivity(intent)

                    }
                }
            } catch (e: Exception) {

            }
        }

    }
}
