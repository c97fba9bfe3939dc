/*
 * Handles the picker result for multi-photo frames. On RESULT_OK it has the fragment update
 * selectedPhotos from the returned intent. The rest runs only when the number of photos selected
 * equals the frame item's maskcount. In that case it sets category 3, sends two analytics events
 * and passes the photo paths and the item to navigateToMultiplexPreEdit. Five path arguments are
 * always passed, and slots beyond maskcount get empty strings.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.analytics.EventKey
import com.example.analytics.sendEventService
import com.example.analytics.setCategoryName

class FeatureMultiplexResultCallback(private val fragment: FeatureScreenFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                fragment.getSelectedList(result.data)
                // A null list after the call stops every later step, including analytics.
                if (fragment.selectedPhotos != null) {
                    fragment.featureItem?.let {
                        // The size must match maskcount exactly, so a 4-mask frame with 3 or 5
                        // photos does nothing. A null maskcount never equals the size.
                        if (fragment.selectedPhotos!!.size == it.maskcount) {
                            setCategoryName(3)
                            sendEventService(
                                fragment.firebaseAnalytics,
                                EventKey.IMAGE_FEATURED_SELECT
                            )
                            sendEventService(
                                fragment.firebaseAnalytics,
                                EventKey.FEATURED_FRAME_PRE_EDIT
                            )
                            // All five start as null, and each branch fills only as many as its
                            // mask count needs.
                            var uri1: String? = null
                            var uri2: String? = null
                            var uri3: String? = null
                            var uri4: String? = null
                            var uri5: String? = null

                            // Only counts 3, 4 and 5 have a branch. A matching count of, say, 2
                            // sends both events but navigates nowhere.
                            when (it.maskcount) {
                                5 -> {
                                    uri1 = fragment.selectedPhotos?.get(0)?.path
                                    uri2 = fragment.selectedPhotos?.get(1)?.path
                                    uri3 = fragment.selectedPhotos?.get(2)?.path
                                    uri4 = fragment.selectedPhotos?.get(3)?.path
                                    uri5 = fragment.selectedPhotos?.get(4)?.path

                                    // All five paths are passed in selection order, followed by
                                    // the item.
                                    fragment.navigateToMultiplexPreEdit(
                                        uri1,
                                        uri2,
                                        uri3,
                                        uri4,
                                        uri5,
                                        it
                                    )
                                }

                                // Four masks: the first four paths are passed, and the fifth slot
                                // gets an empty string rather than null.
                                4 -> {
                                    uri1 = fragment.selectedPhotos?.get(0)?.path
                                    uri2 = fragment.selectedPhotos?.get(1)?.path
                                    uri3 = fragment.selectedPhotos?.get(2)?.path
                                    uri4 = fragment.selectedPhotos?.get(3)?.path

                                    fragment.navigateToMultiplexPreEdit(
                                        uri1,
                                        uri2,
                                        uri3,
                                        uri4,
                                        "",
                                        it
                                    )
                                }

                                // Three masks: slots four and five get empty strings, so a
                                // selection [a, b, c] is passed as (a, b, c, "", "", item).
                                3 -> {
                                    uri1 = fragment.selectedPhotos?.get(0)?.path
                                    uri2 = fragment.selectedPhotos?.get(1)?.path
                                    uri3 = fragment.selectedPhotos?.get(2)?.path
                                    fragment.navigateToMultiplexPreEdit(
                                        uri1,
                                        uri2,
                                        uri3,
                                        "",
                                        "",
                                        it
                                    )
                                }
                            }


                        }
                    }

                }
            } catch (e: Exception) {

            }
        }

    }
}
