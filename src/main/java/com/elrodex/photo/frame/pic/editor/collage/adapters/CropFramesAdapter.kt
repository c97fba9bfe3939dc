/*
 * Offers a fixed row of crop ratio choices, each shown as a label and an icon, with one choice
 * highlighted. Two parallel arrays supply the label and the icon for each position. The row at
 * selectedindex is tinted app_dark and the others black. A tap records the new index, tells
 * CropFrameListener the position, and rebinds every row so only the new choice stays tinted.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class CropFramesAdapter(
    private val mContext: Activity,
    private val cropFrameListener: CropFrameListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so "Free" is highlighted until another choice is tapped.
     */
    var selectedindex = 0

    /**
     * The item count comes from this array, and frameImage is indexed by the same position, so
     * both arrays must keep the same length and order; for example, position 2 pairs "4:5" with
     * ic_ins_4_5.
     */
    private val frameList =
        arrayOf("Free", "1:1", "4:5", "5:4", "3:4", "4:3", "3:2")

    private val frameImage =
        arrayOf(
            R.drawable.ic_free_crop,
            R.drawable.ic_ins_1_1,
            R.drawable.ic_ins_4_5,
            R.drawable.ic_ratio_5_4,
            R.drawable.ic_ratio_3_4,
            R.drawable.ic_ratio_4_3,
            R.drawable.ic_ratio_3_2
        )


    /**
     * Declared as a fun interface, so callers can pass a Kotlin lambda for it.
     */
    fun interface CropFrameListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return frameList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val scaleHolder = holder as ViewHolder
        val itemName = frameList[position]
        scaleHolder.item_resize.text = itemName

        val itemImage = frameImage[position]
        scaleHolder.imageResize.setImageResource(itemImage)

        if (selectedindex == position) {
            scaleHolder.item_resize.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.app_dark
                )
            )

            // The icon is tinted with the same color as the label, so the two match in either
            // state.
            scaleHolder.imageResize.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.app_dark
                )
            )
        } else {
            // Both branches set the text color and the tint because holders are reused and would
            // otherwise keep a previous row's highlight.
            scaleHolder.item_resize.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )

            scaleHolder.imageResize.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )
        }


        scaleHolder.ll_resize.setOnSingleClickListener {
            selectedindex = position
            cropFrameListener.onItemClick(position)
            // A full rebind is needed because the previous index was overwritten before any single
            // row could be notified.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.item_crop_frame, parent, false)
        return ViewHolder(itemView)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item_resize: TextView = itemView.findViewById(R.id.bottomText)
        var imageResize: ImageView = itemView.findViewById(R.id.bottomIcon)
        var ll_resize: ConstraintLayout = itemView.findViewById(R.id.ll_resize)
    }
}
