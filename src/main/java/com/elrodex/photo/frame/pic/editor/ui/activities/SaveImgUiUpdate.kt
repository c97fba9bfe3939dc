/*
 * Hands the multiplex editor's save outcome back to its screen. The path holder is a shared
 * mutable box that is read only when run executes, so whatever value it holds at that moment
 * decides the outcome. A null value means nothing was saved.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.Intent
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import com.elrodex.photo.frame.pic.editor.show
import kotlin.jvm.internal.Ref

/**
 * Runs on the UI thread after the multiplex save: resets the button and dialog and, when a path
 * was saved, opens the share screen.
 */
class SaveImgUiUpdate(
    private val activity: MultiplexEditorActivity,
    private val path: Ref.ObjectRef<String?>,
    private val isInterstitialAd: Boolean
) : Runnable {
    override fun run() {
        // The button is re-enabled before the null check, so a failed save still frees it for
        // another try.
        activity.binding.saveBtn.isEnabled = true
        activity.dialog?.let { dialog -> dismissMyDialog(activity, dialog) }
        // With no saved path the method stops here: no share screen opens and removeWatermark
        // stays as it was.
        val currentPath = path.element ?: return
        try {
            activity.saveAndShareIntent = Intent(activity, SaveShareActivity::class.java).apply {
                putExtra("saved_category", "MultiplexEditor")
                putExtra("image_path", currentPath)
                putExtra("from_editor", true)
                putExtra("show_snack", true)
                // second_path carries the same file as image_path.
                putExtra("second_path", currentPath)
                putExtra("which_editor", "MultiplexEditor")
                putExtra("water_mark_check", MultiplexEditorActivity.watermarkCheckMultiplex)
                putExtra("isInterstitialAd", isInterstitialAd)
            }
            // The watermark control is shown only after the intent was built. Any exception from
            // here on is swallowed, leaving the button and dialog already reset.
            show(activity.binding.removeWatermark)
            activity.startActivity(activity.saveAndShareIntent)
        } catch (e: Exception) {
        }
    }
}
