/*
 * For any throwable, including null, it calls finalImageSaved on the UI thread with the same path
 * holder and ad flag. The save flow therefore ends the same way it does on success.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import kotlin.jvm.internal.Ref

class SaveFinalImageErrorHandler(
    private val activity: CreateCollageActivity,
    private val path: Ref.ObjectRef<String>,
    private val isInterstitialAd: Boolean
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        activity.runOnUiThread {
            activity.finalImageSaved(
                path,
                isInterstitialAd
            )
        }
    }
}
