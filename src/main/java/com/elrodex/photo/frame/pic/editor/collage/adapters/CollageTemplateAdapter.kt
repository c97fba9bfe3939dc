/*
 * Shows a strip of collage template icons taken from an array of drawable resource ids, and keeps
 * one icon marked as selected. The caller assigns myList, and the adapter binds one icon per
 * entry. The selected icon gets a dark stroke and the others a light gray one. A tap moves the
 * selection, rebinds the old and new rows, then passes the tapped position to the callback.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.databinding.RecyclerViewItemBinding
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class CollageTemplateAdapter
    (
    private val context: Context,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Drawable resource ids, one per row; while null the strip shows no items. Assigning it does
    // not notify the adapter by itself.
    var myList: IntArray? = null
    // Index of the outlined row; it starts at 0, so the first template looks selected before any
    // tap.
    var mySelectedPosition = 0

    override fun getItemCount(): Int {
        return myList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rvViewHolder = holder as RVViewHolder

        val pos = mySelectedPosition

        rvViewHolder.binding.run {
            if (pos == position) {
                imageViewCollageIcon.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        rootView.context,
                        R.color.app_dark
                    )
                )
            } else {
                imageViewCollageIcon.strokeColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            rootView.context,
                            R.color.app_gray_light
                        )
                    )
            }

            myList?.let {
                imageViewCollageIcon.setImageResource(it[position])
            }

            rootView.setOnSingleClickListener {
                // Keeps the old index so its stroke can be reset; with row 2 selected and a tap on
                // row 5, rows 2 and 5 are rebound and then the callback receives 5.
                val previousPosition = mySelectedPosition
                mySelectedPosition = position
                notifyItemChanged(previousPosition)
                notifyItemChanged(mySelectedPosition)
                callback.invoke(position)


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RVViewHolder(RecyclerViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class RVViewHolder(val binding: RecyclerViewItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
