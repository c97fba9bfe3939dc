/*
 * Seek bar listener that blurs the activity's background bitmap again into blurBGImg, using the
 * bar's progress as the Gaussian radius.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.widget.SeekBar
import com.garrorex.adnan.shapedblurlibrary.GaussianBlur

class PipEditorActivityBgBlurSeekBarListener(private val activity: PipEditorActivity) :

    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        val bgBitmapPip = activity.bgBitmapPip
        // Moves are ignored until a background bitmap exists. fromUser is not checked, so progress
        // set from code also starts a blur.
        if (bgBitmapPip != null) {
            // A new blur object is built on every move, so each step starts its own job.
            val gsb = GaussianBlur(activity)
            gsb.radius = progress
            gsb.BitmapGaussianAsync(activity.binding.blurBGImg).execute(bgBitmapPip)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

}
