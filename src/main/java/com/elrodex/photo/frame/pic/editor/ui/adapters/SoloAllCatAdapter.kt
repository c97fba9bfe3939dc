/*
 * Shows frame categories, each with a title and a cover icon, and highlights one row. Every row is
 * bound with the selected colours or the plain colours by comparing its position with
 * soloSelectedPosition. A click calls the callback and only then stores the new selection. The
 * adapter never refreshes itself, so the highlight moves only when the rows are bound again.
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

class SoloAllCatAdapter(
    val context: Context,
    val soloCatClick: SoloCategoryCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced from outside. No notify call is made here when it changes.
     */
    var soloCategoryList: ArrayList<FramesResponseItem> = ArrayList()

    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted until
     * something else is clicked.
     */
    var soloSelectedPosition = 0

    override fun getItemCount(): Int {
        return soloCategoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FrameCategoriesViewH
        val categoryList = soloCategoryList[position]

        val categoryName = categoryList.actionbar
        val categoryView = holder.categoryTitle
        categoryView.text = categoryName


        Glide.with(context).load(categoryList.cover).into(holder.categoryIcon)

        holder.itemView.setOnSingleClickListener {
            categoryList.id
            // The callback runs before the selection is updated, so during the callback
            // soloSelectedPosition still holds the previous index.
            soloCatClick.onCategoryClick(position)
            soloSelectedPosition = position
        }

        val types = soloCategoryList[position]

        // If a colour lookup throws, only a bare log line is written, and the row keeps the tints
        // from its last bind.
        try {
            // A row is highlighted only if it is selected and has a non-empty title. With
            // soloSelectedPosition 2, row 2 titled "Love" gets a white icon and text on an
            // app_dark card, while an empty title at row 2 is drawn plain.
            if (position == soloSelectedPosition && types.actionbar.isNotEmpty()) {
                holder.categoryIcon.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                holder.categoryTitle.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.white
                    )
                )
                holder.mainCard.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.app_dark)


            } else {

                // Plain rows invert the scheme, with app_dark icon and text on a white card.
                holder.categoryIcon.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.app_dark)
                holder.categoryTitle.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.app_dark
                    )
                )
                holder.mainCard.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
            }
        } catch (e: Exception) {
            Log.i("colorException", "onBindViewHolder: ")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.frames_categories_rv_item, parent, false)
        return FrameCategoriesViewH(view)
    }


    inner class FrameCategoriesViewH(view: View) : RecyclerView.ViewHolder(view) {
        val categoryTitle: TextView = view.findViewById(R.id.frame_category_tv)
        val categoryIcon: ImageView = view.findViewById(R.id.frame_category_img)
        val mainCard: MaterialCardView = view.findViewById(R.id.mainCard)
    }

    interface SoloCategoryCallBack {
        fun onCategoryClick(position: Int)
    }

}
