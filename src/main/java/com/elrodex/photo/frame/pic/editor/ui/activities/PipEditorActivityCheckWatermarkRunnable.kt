/*
 * Runnable that sets the shared static watermarkCheckPip flag from the activity's responseItem and
 * shows or hides the watermark layout to match.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.elrodex.photo.frame.pic.editor.checkFrameItemWaterMarkPip
import com.elrodex.photo.frame.pic.editor.databinding.ActivityPipEditorBinding
import com.elrodex.photo.frame.pic.editor.invisible
import com.elrodex.photo.frame.pic.editor.show

class PipEditorActivityCheckWatermarkRunnable(
    private val binding: ActivityPipEditorBinding,
    private val activity: PipEditorActivity
) : Runnable {
    override fun run() {
        // The save paths read this flag later. True skips both the watermark dialog and the dummy
        // watermark file write; false makes them run.
        if (checkFrameItemWaterMarkPip(activity.responseItem)) {
            PipEditorActivity.watermarkCheckPip = true
            binding.lyWatermark.invisible()
        } else {
            PipEditorActivity.watermarkCheckPip = false
            binding.lyWatermark.show()
        }
    }
}
