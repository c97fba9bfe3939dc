/*
 * Shows a list of crop options, each as an icon and a label, and tints the row at selectedPosition
 * differently from the rest. A tap stores that row's position and hands the option's label to the
 * callback. It then rebinds every row, so the old highlight clears and the new one appears.
 */
package com.elrodex.photo.frame.pic.editor.tools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.ads.admobs.utils.setOnSingleClickListener
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.tools.model.CropModel

class CropAdapter(
    val context: Context,
    val cropModelList: ArrayList<CropModel>,
    val cropAdapterCallBack: CropAdapterCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first option is shown as selected
     * before any tap.
     */
    var selectedPosition: Int = 0

    inner class CropViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up in the item_crop_adapter layout that onCreateViewHolder
         * inflates.
         */
        val titleText: TextView = view.findViewById(R.id.crop_adapter_text)
        val iconIv: ImageView = view.findViewById(R.id.crop_adapter_icon)
    }

    override fun getItemCount(): Int {
        return cropModelList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_crop_adapter, parent, false)
        return CropViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CropViewHolder.
        val cropViewHolder = holder as CropViewHolder
        val cropModel = cropModelList[position]
        val currentPosition = selectedPosition
        val manager = context
        val textView = cropViewHolder.titleText
        val imageView = cropViewHolder.iconIv

        // Update UI based on selection state
        if (position == currentPosition) {
            // Selected item
            imageView.setColorFilter(Color.parseColor("#48D9FE"))
            textView.setTextColor(Color.parseColor("#48D9FE"))
            
            // The app_dark color overrides the tint set just above
            imageView.setColorFilter(ContextCompat.getColor(manager, R.color.app_dark))
            textView.setTextColor(ContextCompat.getColor(manager, R.color.app_dark))
        } else {
            // Unselected item
            imageView.setColorFilter(ContextCompat.getColor(manager, R.color.black))
            textView.setTextColor(ContextCompat.getColor(manager, R.color.black))
        }

        // Set the icon and text
        imageView.setImageDrawable(cropModel.cropIcon)
        textView.text = cropModel.cropText

        // Set click listener
        cropViewHolder.itemView.setOnSingleClickListener {
            selectedPosition = position
            // The callback gets the label text, not the index, so the host tells options apart by
            // cropText.
            cropAdapterCallBack.onCropOptionClick(cropModel.cropText)
            // Both the old and the new selected rows must be recoloured. For example, a move from
            // row 0 to row 3 needs both rebound, so a full refresh is used.
            notifyDataSetChanged()
        }
    }



    /**
     * Implemented by the host to react when a crop option is chosen.
     */
    interface CropAdapterCallBack {
        fun onCropOptionClick(optionName: String)
    }
}
