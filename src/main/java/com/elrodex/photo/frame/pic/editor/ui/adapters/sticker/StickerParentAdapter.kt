/*
 * Lists sticker category titles, showing the selected one in app_dark and the rest in black. A tap
 * first reports its index through StickerParentCallBack, then makes that row the selected one and
 * redraws the list. The constructor takes a StickersFragment and keeps it only as that callback
 * interface.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters.sticker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerResponseItem
import com.elrodex.photo.frame.pic.editor.ui.fragments.StickersFragment
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class StickerParentAdapter(
    val context: Context, val stickerParentList: List<StickerResponseItem>,
    stickerParentCallBack: StickersFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This assignment compiles only because StickersFragment implements StickerParentCallBack.
     * After it, the adapter calls nothing on the fragment except onStickerClick.
     */
    val stickerParentCallBack: StickerParentCallBack = stickerParentCallBack

    /**
     * This starts at 0, so the first category is highlighted before any tap.
     */
    var mSelectedItem = 0


    override fun getItemCount(): Int {
        return stickerParentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as StickerVH
        val frameCategories = stickerParentList[position]
        vh.stickerCategoryTitle.text = frameCategories.title
        if (mSelectedItem == position) {
            vh.stickerCategoryTitle.setTextColor(
                ContextCompat.getColorStateList(context, R.color.app_dark)
            )
        } else {
            vh.stickerCategoryTitle.setTextColor(
                ContextCompat.getColorStateList(context, R.color.black)
            )
        }
        vh.itemView.setOnSingleClickListener {
            // The callback runs before the highlight moves, so while it runs mSelectedItem still
            // holds the old index.
            stickerParentCallBack.onStickerClick(position)
            mSelectedItem = position
            // Every row is rebound, so the old highlight is cleared without tracking which row
            // held it.
            notifyDataSetChanged()
        }
    }

    inner class StickerVH (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stickerCategoryTitle : TextView = itemView.findViewById(R.id.sticker_category_tv)
    }

    interface StickerParentCallBack {
        fun onStickerClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(context).inflate(R.layout.content_sticker_parent_adapter, parent, false)
        return StickerVH(binding)
    }
}
