/*
 * Ignores the throwable it receives and posts the save-result UI update to the main thread,
 * passing along the shared path reference and the interstitial-ad flag.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import kotlin.jvm.internal.Ref

class SaveImgErrorHandler(
    private val activity: MultiplexEditorActivity,
    private val path: Ref.ObjectRef<String?>,
    private val isInterstitialAd: Boolean
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        activity.runOnUiThread(
            SaveImgUiUpdate(
                activity,
                path,
                isInterstitialAd
            )
        )
    }
}
