/*
 * Binds each FramesResponseItem in multiplexFramesList to a category card. The card shows the
 * item's actionbar text and its cover image, loaded with Glide, and taps are reported to the
 * MultiCategoryClick passed in. The row at multiSelectedPosition is drawn with a white icon and
 * white text on an app_dark card, and every other row gets app_dark on white. Callers fill
 * multiplexFramesList directly and must notify the adapter themselves, since this class never does
 * so.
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

class MultiAllCatAdapter(private val context: Context,multiCatClick: MultiCategoryClick): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap. A tap updates it without redrawing, so rows already on screen keep their old colors
     * until they are bound again.
     */
    var multiSelectedPosition = 0
    val multiplexFramesList: ArrayList<FramesResponseItem> = ArrayList()
    private val multiCategory=multiCatClick
    override fun getItemCount(): Int {
        return multiplexFramesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list skips binding entirely, which leaves the recycled holder
        // showing whatever it showed before.
        if (multiplexFramesList.size > position && position >= 0) {
            (holder as FrameCategoriesViewH).categoryTitle.text = multiplexFramesList[position].actionbar
            Glide.with(context).load(multiplexFramesList[position].cover).into(holder.categoryIcon)
            // The lambda captures the position from this bind and passes it to the callback before
            // storing it as the selection.
            holder.itemView.setOnSingleClickListener {
                multiCategory.onMultiCategoryClick(position)
                multiSelectedPosition=position
            }
            // Any exception from resolving or applying the colors is only logged, and the row
            // keeps its previous tints.
            try {
                // A selected item whose actionbar is empty falls to the else branch, so it is
                // drawn as unselected.
                if (position == multiSelectedPosition && multiplexFramesList[position].actionbar.isNotEmpty()) {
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

    interface MultiCategoryClick{
        fun onMultiCategoryClick(clickedPosition: Int)
    }
}
