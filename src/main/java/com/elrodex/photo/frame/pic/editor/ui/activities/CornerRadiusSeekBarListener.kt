/*
 * Seek bar listener that, while the activity has a collage view, shows the progress as a percent
 * label and applies it as the corner radius; touch start and stop do nothing.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.widget.SeekBar
import com.elrodex.photo.frame.pic.editor.databinding.MyCollageViewBinding

class CornerRadiusSeekBarListener(
    private val binding: MyCollageViewBinding,
    private val activity: CreateCollageActivity
) : SeekBar.OnSeekBarChangeListener {


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // With no collage view, the label is left unchanged too; for example, progress 25 shows
        // "25%" only once a view exists.
        if (activity.collageView != null){
            binding.edgeTextCount.text = "${progress}%"
            activity.collageView?.setCornerRadius1(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
