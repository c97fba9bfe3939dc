/*
 * Shows the rate_us_dialog layout and wires its three controls through single-click listeners. The
 * top cancel image and the not-now button only close the dialog, while the rate button first
 * passes this dialog to the host's onRateUsClick and then dismisses. onCreate casts the host
 * activity to RateUsDialogListener, so the hosting activity must implement that interface.
 */
package com.elrodex.photo.frame.pic.editor.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class RateUsDialog : BaseDialog() {
    private var rateUsListener: RateUsDialogListener? = null
    override fun getLayoutResource(): Int = R.layout.rate_us_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rateUsListener = activity as RateUsDialogListener
    }

    interface RateUsDialogListener {
        fun onRateUsClick(rateUsDialog: RateUsDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup is null-safe, so a layout without one of these ids leaves that control
        // unwired instead of failing.
        view.findViewById<AppCompatImageView>(R.id.cancel_top_btn)?.setOnSingleClickListener {
            Log.e("DIALOG", "cancel button")
            dialog?.dismiss()
            Log.e("DIALOG", "after listener button")
        }


        view.findViewById<MaterialButton>(R.id.btn_rate_us)?.setOnSingleClickListener {
            rateUsListener?.onRateUsClick(this@RateUsDialog)
            dismiss()
        }
        view.findViewById<MaterialButton>(R.id.btn_not_now)?.setOnSingleClickListener {
            dialog?.dismiss()
        }
    }
}
