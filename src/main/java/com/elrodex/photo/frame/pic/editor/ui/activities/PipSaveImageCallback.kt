/*
 * Runs when an image save finishes and ignores the optional error it is given. On the UI thread it
 * re-enables the save button and dismisses any open dialog. If the shared path reference holds a
 * value, it builds the save-and-share intent with that path and the editor flags, stores it on the
 * activity and starts it.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.show
import kotlin.jvm.internal.Ref

class PipSaveImageCallback(
    private val activity: PipEditorActivity,
    private val path: Ref.ObjectRef<String?>,
    private val isInterstitialAd: Boolean,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // Posted to the main thread because it touches views, whatever thread the save finished
        // on.
        activity.runOnUiThread {
            activity.binding.saveBtn.isEnabled = true
            activity.dialog?.let { dialog -> dismissMyDialog(activity, dialog) }
            // Read at call time rather than at construction, so a path set later is seen; a null
            // path skips navigation.
            val currentPath = path.element
            currentPath?.let {
                try {
                    activity.saveAndShareIntent = Intent(activity, SaveShareActivity::class.java).apply {
                        putExtra("saved_category", "PipEditor")
                        putExtra("image_path", currentPath)
                        putExtra("from_editor", true)
                        putExtra("show_snack", true)
                        putExtra("second_path", currentPath)
                        putExtra("which_editor", "PipEditor")
                        putExtra(
                            "water_mark_check",
                            PipEditorActivity.watermarkCheckPip
                        )
                        putExtra("isInterstitialAd", isInterstitialAd)
                    }

                    show(activity.binding.removeWatermark)
                    activity.startActivity(activity.saveAndShareIntent)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
