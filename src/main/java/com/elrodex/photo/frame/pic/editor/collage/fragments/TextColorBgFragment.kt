/*
 * Lets the user pick a background color for text, either from a horizontal list of preset colors
 * or from a free color picker, and sets its opacity with a seek bar. Every change is forwarded
 * through the shared static colorCallBack, so the host must set that listener for anything to take
 * effect. Picker moves are previewed at once but only kept when Done is tapped. Cancel restores
 * the last committed color.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannoro.premium.collage.maker.interfaces.ColorClickListener
import com.lannoro.premium.collage.maker.interfaces.TextBgColorListener
import com.elrodex.photo.frame.pic.editor.collage.adapters.ColorAdapter
import com.elrodex.photo.frame.pic.editor.databinding.TextColorFragmentBinding
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

@Suppress("NAME_SHADOWING")
class TextColorBgFragment : Fragment(), ColorClickListener {
    private lateinit var mContext: Context
    /**
     * Set in onAttach, which requires the host context to be an Activity, or the cast there
     * throws.
     */
    private lateinit var mActivity: Activity
    private var selectedEffectIntensity = 0
    private var colorAdapter: ColorAdapter? = null
    private var mLastClickTime: Long = 0
    /**
     * Last committed color, starting at black; it is what Cancel and Done fall back to when no
     * picker color is pending.
     */
    private var currentBackgroundColor = Color.BLACK
    // Latest picker color not yet committed; null when the picker has not moved since then.
    private var colorToSet: Int? = null

    companion object{
        /**
         * Shared across all instances; while it is null, every color and opacity update is
         * silently dropped.
         */
        var colorCallBack: TextBgColorListener? = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    private var binding: TextColorFragmentBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = TextColorFragmentBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        colorAdapter=ColorAdapter(mActivity, this)
        binding?.textColorRV?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding?.textColorRV?.adapter = colorAdapter
        binding?.textColorRV?.isNestedScrollingEnabled = true

        // The stored intensity is truncated to Int before it becomes the initial progress.
        binding?.filterSeekbar?.progress = Constant.fontColorIntensity.toInt()

        binding?.filterSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Shifts progress so the reported opacity never drops below 155: progress 0 sends
                // 155, progress 100 sends 255.
                selectedEffectIntensity = progress + 155
                val clickTime = SystemClock.elapsedRealtime()
                if (clickTime - mLastClickTime >= 700L) {
                    mLastClickTime = SystemClock.elapsedRealtime()
                }

                // The label shows the raw progress, not the shifted value sent to the callback.
                binding?.filterTextCount?.text = "${progress}%"
                colorCallBack?.updateTextBgColorOpacity(selectedEffectIntensity)

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        binding?.colorPickerView?.addOnColorChangedListener {
            // Previews immediately but only remembers the color as pending until Done or Cancel.
            colorToSet = it
            colorCallBack?.updateTextBgColor(it)
        }

        binding?.done?.setOnSingleClickListener{
            // With no pending color, Done simply re-sends the current committed one.
            colorToSet?.let { currentBackgroundColor = it }
            colorToSet = null
            colorCallBack?.updateTextBgColor(currentBackgroundColor)
            binding?.colorView?.visibility = View.GONE
        }
        binding?.cancelButton?.setOnSingleClickListener{
            colorToSet = null
            colorCallBack?.updateTextBgColor(currentBackgroundColor)
            binding?.colorView?.visibility = View.GONE
        }

    }

    /**
     * A preset tap from the adapter commits at once and discards any pending picker color.
     */
    override fun updateTextColor(color: Int) {
        currentBackgroundColor = color
        colorToSet = null
        colorCallBack?.updateTextBgColor(currentBackgroundColor)
    }

    override fun updateTextColorOpacity(opacity: Int) {
    }


}
