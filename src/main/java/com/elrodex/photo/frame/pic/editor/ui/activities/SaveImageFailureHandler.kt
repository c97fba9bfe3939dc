/*
 * Runs after a save attempt to restore the dual editor's UI and, when a path was stored, to open
 * the save-and-share screen. All work is posted to the UI thread because it touches views. The
 * error argument itself is never inspected.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.show
import kotlin.jvm.internal.Ref

class SaveImageFailureHandler(
    private val activity: DualEditorActivity,
    private val path: Ref.ObjectRef<String?>,
    private val fromAd: Boolean
) :
    ((Throwable?) -> Unit) {
    override fun invoke(error: Throwable?) {
        activity.runOnUiThread {
            // Saving is re-enabled whether or not a path was produced.
            activity.binding.saveBtn.isEnabled = true
            activity.dialog?.let {
                activity.dismissMyDialog(it)
            }
            // A null path means nothing was saved, so only the button and dialog are reset.
            path.element?.let { pathS ->

                activity.saveAndShareIntent = Intent(activity, SaveShareActivity::class.java)
                    .apply {
                        putExtra("saved_category", "DualEditor")
                        putExtra("image_path", pathS)
                        putExtra("from_editor", true)
                        putExtra("show_snack", true)
                        putExtra("which_editor", "dualEditor")
                        // The same path is passed as both image_path and second_path.
                        putExtra("second_path", pathS)
                        putExtra("water_mark_check", DualEditorActivity.watermarkCheckDual)
                        putExtra("isInterstitialAd", fromAd)
                    }

                try {
                    activity.binding.removeWatermark.show()
                    activity.startActivity(activity.saveAndShareIntent)

                } catch (e: Exception) {
                }
            }
        }
    }
}
