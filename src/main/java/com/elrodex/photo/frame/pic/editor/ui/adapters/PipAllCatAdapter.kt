/*
 * Binds each FramesResponseItem in pipFrameList to a category card that shows its actionbar text
 * and a cover loaded with Glide, and forwards taps to the PipCategoryCallBack. The row at
 * selectedPosition is drawn with a white icon and white text on an app_dark card, and the rest
 * with app_dark on white. On a tap the adapter stores the new selection and calls
 * notifyDataSetChanged itself. Every visible row is then rebound, so the highlight moves at once.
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
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class PipAllCatAdapter(private val context: Context,pipCatClick: PipCategoryCallBack): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedPosition = 0
    /**
     * This list is public and can be reassigned, so after changing its contents or replacing it,
     * callers must notify the adapter.
     */
    var pipFrameList: ArrayList<FramesResponseItem> = ArrayList()
    private val pipCategoryClick=pipCatClick
    override fun getItemCount(): Int {
        return pipFrameList.size
    }

    /**
     * Position is used as an index with no range check, so it must lie within pipFrameList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FrameCategoriesViewH).categoryTitle.text =
            pipFrameList[position].actionbar
        Glide.with(context).load( pipFrameList[position].cover).into(holder.categoryIcon)
        holder.itemView.setOnSingleClickListener {
            pipCategoryClick.onCategoryClick(position)
            selectedPosition=position
            // Rebinding all rows clears the old highlight and draws the tapped row as selected.
            notifyDataSetChanged()
        }
        try {
            // Because selectedPosition starts at 0, the first row shows as selected until a tap.
            // An item with an empty actionbar is never highlighted.
            if (position == selectedPosition && pipFrameList[position].actionbar.isNotEmpty()) {
                holder.categoryIcon.imageTintList= ContextCompat.getColorStateList(context, R.color.white)
                holder.categoryTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                holder.mainCard.backgroundTintList=ContextCompat.getColorStateList(context, R.color.app_dark)
            } else {
                holder.categoryIcon.imageTintList = ContextCompat.getColorStateList(context, R.color.app_dark)
                holder.categoryTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.app_dark))
                holder.mainCard.backgroundTintList=ContextCompat.getColorStateList(context, R.color.white)
            }
        } catch (e: Exception) {
            Log.i("colorException", "onBindViewHolder: ")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.frames_categories_rv_item, parent, false)
        return FrameCategoriesViewH(view)
    }

    inner class FrameCategoriesViewH(view: View) : RecyclerView.ViewHolder(view) {
        val categoryTitle = view.findViewById<TextView>(R.id.frame_category_tv)
        val categoryIcon = view.findViewById<ImageView>(R.id.frame_category_img)
        val mainCard = view.findViewById<MaterialCardView>(R.id.mainCard)
    }
    interface PipCategoryCallBack{
        fun onCategoryClick(clickedPosition: Int)
    }
}
