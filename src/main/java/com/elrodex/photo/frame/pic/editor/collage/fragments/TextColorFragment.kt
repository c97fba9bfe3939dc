/*
 * Drives the text colour panel from three sources: swatch taps from ColorAdapter arrive through
 * updateTextColor, the picker reports live colours through its listener, and the slider reports
 * opacity. Picker changes are previews until Done copies them into currentTextColor or Cancel
 * resends currentTextColor. Both buttons then hide colorView.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannoro.premium.collage.maker.interfaces.ColorClickListener
import com.elrodex.photo.frame.pic.editor.collage.adapters.ColorAdapter
import com.elrodex.photo.frame.pic.editor.databinding.MyTextColorFragmentBinding
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

/**
 * The text colour panel: swatches, a picker and an opacity slider, each reported to the static
 * colorCallBack. The counterpart of TextColorBgFragment for the text itself.
 */
class TextColorFragment : Fragment(), ColorClickListener {
    private lateinit var mActivity: Activity
    private var binding: MyTextColorFragmentBinding? = null
    private var currentTextColor = Color.BLACK

    companion object {
        /** Set by the host before the fragment is added; while null, changes are dropped. */
        var colorCallBack: ColorClickListener? = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates from the fragment's own layoutInflater without a container, so the inflater and
        // container parameters go unused.
        binding = MyTextColorFragmentBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared by the picker and Done lambdas; since it starts from currentTextColor, pressing
        // Done without moving the picker resends the committed colour.
        var colorToSet = currentTextColor
        binding?.textColorRV?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding?.textColorRV?.adapter = ColorAdapter(mActivity, this)
        binding?.filterSeekbar?.progress = Constant.fontColorIntensity.toInt()
        binding?.filterSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding?.filterTextCount?.text = "${progress}%"
                // Opacity is the progress plus 155: progress 0 sends 155 and progress 40 sends
                // 195, while the label shows the raw progress.
                colorCallBack?.updateTextColorOpacity(progress + 155)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding?.colorPickerView?.addOnColorChangedListener {
            colorToSet = it
            colorCallBack?.updateTextColor(it)
        }
        binding?.done?.setOnSingleClickListener {
            currentTextColor = colorToSet
            colorCallBack?.updateTextColor(colorToSet)
            binding?.colorView?.visibility = View.GONE
        }
        binding?.cancelButton?.setOnSingleClickListener {
            colorCallBack?.updateTextColor(currentTextColor)
            binding?.colorView?.visibility = View.GONE
        }
    }

    override fun updateTextColor(textColor: Int) {
        // A swatch tap commits at once, so a later Cancel restores this colour rather than the one
        // before it.
        currentTextColor = textColor
        colorCallBack?.updateTextColor(textColor)
    }

    override fun updateTextColorOpacity(progress: Int) {
        // Forwards the value as given, with no 155 offset added.
        colorCallBack?.updateTextColorOpacity(progress)
    }
}
