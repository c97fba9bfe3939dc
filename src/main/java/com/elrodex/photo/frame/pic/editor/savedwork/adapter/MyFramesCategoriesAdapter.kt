/*
 * Shows a row of frame categories where exactly one row, the one at categorySelectedPosition, is
 * drawn with swapped colours (white icon and text on an app_dark card) and the rest the reverse.
 * Each row shows the model's catName and optional icon. A tap only reports the row's position
 * through CategoryCallBack, so the owner must update categorySelectedPosition and notify the
 * adapter to move the highlight.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.ads.admobs.utils.setOnSingleClickListener
import com.google.android.material.card.MaterialCardView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.savedwork.models.MyFramesCategoriesModel

import java.util.ArrayList

class MyFramesCategoriesAdapter(
    val context: Context,
    val dualFramesList: ArrayList<MyFramesCategoriesModel>,
    catCallBack: CategoryCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only read during binding and never changed here; it starts at 0, so the first row is
     * highlighted until the owner sets another index, and a value outside 0 until size minus 1
     * highlights no row.
     */
    var categorySelectedPosition: Int = 0
    val dualCategoryClick = catCallBack

    override fun getItemCount(): Int {
        return dualFramesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder creates only FrameCategoriesViewH, whatever
        // the view type.
        val dualfCViewH = holder as FrameCategoriesViewH
        val dualFrame = dualFramesList[i]

        Log.d(
            "FrameCategoriesViewH",
            "bind: " + i + "  ,,  " + this.categorySelectedPosition
        )

        val isSelected = (i == categorySelectedPosition)

        val mContext = context

        val mainCard: MaterialCardView = dualfCViewH.mainCard
        val category_tv: TextView = dualfCViewH.categoryTitle
        val category_img: ImageView = dualfCViewH.categoryIcon

        // Both branches set all three tints, so a recycled row that was once selected does not
        // keep the selected colours.
        if (isSelected) {
            category_img.imageTintList =
                ContextCompat.getColorStateList(mContext, R.color.white)
            category_tv.setTextColor(ContextCompat.getColorStateList(mContext, R.color.white))
            mainCard.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.app_dark)

        } else {
            category_img.imageTintList =
                ContextCompat.getColorStateList(mContext, R.color.app_dark)
            category_tv.setTextColor(ContextCompat.getColorStateList(mContext, R.color.app_dark))
            mainCard.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.white)

        }

        category_tv.text = dualFrame.catName
        // When catImageId is null, the icon is cleared, so a recycled row does not show the previous
        // category's image.
        dualFrame.catImageId?.let { category_img.setImageResource(it) }
            ?: category_img.setImageDrawable(null)


        // The position is captured when the row is bound, so the callback reports the index from
        // the last bind of this row.
        dualfCViewH.itemView.setOnSingleClickListener {
            dualCategoryClick.onCategoryClick(i)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.my_frames_categories_item, parent, false)
        return FrameCategoriesViewH(view)
    }

    inner class FrameCategoriesViewH(view: View) : RecyclerView.ViewHolder(view) {
        val mainCard: MaterialCardView = view.findViewById(R.id.mainCard)
        val categoryTitle: TextView = view.findViewById(R.id.frame_category_tv)
        val categoryIcon: ImageView = view.findViewById(R.id.frame_category_img)

    }

    interface CategoryCallBack {
        fun onCategoryClick(position: Int)
    }
}
