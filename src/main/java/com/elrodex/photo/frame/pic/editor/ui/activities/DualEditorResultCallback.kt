package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elrodex.photo.frame.pic.editor.ui.fragments.PipFrameSelectionFragment

/**
 * Passes an activity result on to the dual editor activity or to the frame selection fragment.
 */
class DualEditorResultCallback(private val target: Any, private val classId: Int) : ActivityResultCallback<ActivityResult> {
    /**
     * A target that does not match its classId makes the cast throw, so the two must be set
     * together.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (classId) {
            // classId 0 goes to the dual editor activity; any other value goes to the frame
            // selection fragment.
            0 -> DualEditorActivity.onEditorResult(target as DualEditorActivity, result)
            else -> PipFrameSelectionFragment.onFrameResult(target as PipFrameSelectionFragment, result)
        }
    }
}
