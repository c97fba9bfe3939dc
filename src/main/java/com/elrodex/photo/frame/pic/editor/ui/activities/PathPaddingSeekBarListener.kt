/*
 * Seek bar listener that, while the activity has a collage view, shows the progress as a percent
 * label and applies it as path padding; touch start and stop do nothing.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.widget.SeekBar
import com.elrodex.photo.frame.pic.editor.databinding.MyCollageViewBinding

class PathPaddingSeekBarListener(
    private val binding: MyCollageViewBinding,
    private val activity: CreateCollageActivity
) : SeekBar.OnSeekBarChangeListener {


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (activity.collageView != null) {
            binding.borderTextCount.text = "${progress}%"
            // The index is read on each change, so the padding goes to whichever collage index is
            // current at that moment.
            activity.collageView?.setPathPadding(progress, activity.collageView!!.currentCollageIndex)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

}
