/*
 * Shows frame categories as a horizontal list of cards, each with a cover image loaded through
 * Glide and the item's actionbar text as its title. Tapping a card reports its position to the
 * DualCategoryClick listener and then records it in dualSelectedPosition. Each bind compares its
 * position with that field and paints the row as selected or not, so a changed selection only
 * shows on rows that are bound again. The list is filled from outside through dualFramesList.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class DualAllCatAdapter(
    val context: Context,
    dualCatClick: DualCategoryClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both getItemCount and binding read this list, and it is filled from outside the adapter.
     */
    var dualFramesList = ArrayList<FramesResponseItem>()
    val dualCategoryClick: DualCategoryClick = dualCatClick
    /**
     * Starts at 0, so the first category is drawn as selected until a tap changes it.
     */
    var dualSelectedPosition = 0

    override fun getItemCount(): Int {
        return dualFramesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list leave the holder untouched.
        if (dualFramesList.size > position && position >= 0) {
            // The cast holds because onCreateViewHolder only ever creates FrameCategoriesViewH.
            val itemHolder = holder as FrameCategoriesViewH
            val item = dualFramesList[position]
            itemHolder.categoryTitle.text = item.actionbar

            Glide.with(context).load(item.cover).into(itemHolder.categoryIcon)


            itemHolder.itemView.setOnSingleClickListener {
                // The listener is called before the field is updated, so it can still read the
                // previously selected position from the adapter.
                dualCategoryClick.onCategoryClick(position)
                dualSelectedPosition = position
            }

            // Highlight the selected category, reset the others
            val bottomRVModels: FramesResponseItem = dualFramesList[position]
            // A failed colour lookup is only logged, and the row keeps its previous
            // colours.
            try {
                val categoryIcon: ImageView = holder.categoryIcon
                // Copies the field once so both branches below compare against the same value.
                val dualSelectedPosition = dualSelectedPosition
                val mainCard = holder.mainCard
                val categoryTitle = holder.categoryTitle
                // A selected item with an empty actionbar title falls through to the unselected
                // colours. For example, with position 2 selected and an empty title, that row gets
                // an app_dark icon and title on a white card.
                if (position == dualSelectedPosition && bottomRVModels.actionbar.isNotEmpty()) {
                    categoryIcon.setImageTintList(ContextCompat.getColorStateList(context, com.elrodex.love.photoframes.R.color.white))
                    categoryTitle.setTextColor(ContextCompat.getColorStateList(context, com.elrodex.love.photoframes.R.color.white))
                    mainCard.backgroundTintList = ContextCompat.getColorStateList(context, com.elrodex.love.photoframes.R.color.app_dark)
                } else {
                    categoryIcon.setImageTintList(ContextCompat.getColorStateList(context, com.elrodex.love.photoframes.R.color.app_dark))
                    categoryTitle.setTextColor(ContextCompat.getColorStateList(context, com.elrodex.love.photoframes.R.color.app_dark))
                    mainCard.backgroundTintList = ContextCompat.getColorStateList(context, com.elrodex.love.photoframes.R.color.white)
                }
            } catch (e: Exception) {
                // The log carries neither the exception nor the position.
                Log.i("colorException", "onBindViewHolder: ")
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindView = LayoutInflater.from(context)
            .inflate(com.elrodex.love.photoframes.R.layout.frames_categories_rv_item, parent, false)
        return FrameCategoriesViewH(bindView)
    }


    inner class FrameCategoriesViewH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryTitle: TextView = itemView.findViewById(com.elrodex.love.photoframes.R.id.frame_category_tv)
        val categoryIcon: ImageView = itemView.findViewById(com.elrodex.love.photoframes.R.id.frame_category_img)
        val mainCard: MaterialCardView = itemView.findViewById(com.elrodex.love.photoframes.R.id.mainCard)
    }

    interface DualCategoryClick {
        fun onCategoryClick(position: Int)
    }
}
