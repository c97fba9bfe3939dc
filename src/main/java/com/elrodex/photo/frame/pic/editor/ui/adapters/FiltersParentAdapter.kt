/*
 * Shows filter category titles and colours the selected one app_dark and the rest black. Tapping a
 * title first passes its position to FilterParentCallBack, then stores it in mSelectedItem. It
 * then rebinds every row so that only the new title keeps the highlight.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterResponse
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

@SuppressLint("NotifyDataSetChanged")
class FiltersParentAdapter(
    val context: Context,
    val filterParentCallBack: FilterParentCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var filterParentList: MutableList<FilterResponse> = mutableListOf()
    /**
     * Starts at 0, so the first category is highlighted before any tap. An empty list has no row
     * that matches.
     */
    var mSelectedItem: Int = 0

    inner class FrameCategoriesViewH(view: View) : RecyclerView.ViewHolder(view) {

        val filterTitle: TextView

        init {
            filterTitle = view.findViewById(R.id.filter_title)

        }
    }

    override fun getItemCount(): Int {
        return filterParentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val h = holder as FrameCategoriesViewH
        val title = filterParentList[position].title
        with(h) {
            filterTitle.text = title
            filterTitle.setOnSingleClickListener {
                // Called before mSelectedItem changes, so code inside OnFilterClick still sees the
                // previous selection here.
                filterParentCallBack.OnFilterClick(position)
                mSelectedItem = position
                // A full rebind is used because the previously selected position is not kept
                // anywhere to refresh on its own.
                notifyDataSetChanged()
            }

            // Both branches set a colour because a recycled holder would otherwise keep the
            // highlight from an earlier row.
            if (position == mSelectedItem) {
                filterTitle.setTextColor(ContextCompat.getColor(context, R.color.app_dark))
            } else {
                filterTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.content_filter_parent_adapter, parent, false)

        return FrameCategoriesViewH(view)
    }

    interface FilterParentCallBack {
        fun OnFilterClick(pos: Int)
    }
}
