/*
 * Shows a row of background category headers, each with a title and a cover image, and marks the
 * selected one with a dark stroke and dark text. The caller fills headerResponses directly and
 * must notify the adapter afterwards. A tap passes the position and the whole list to the
 * callback, then repaints the old and new selected rows. The selected index lives in the companion
 * object, so every instance shares it and it outlives any one adapter.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.google.android.material.imageview.ShapeableImageView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.showGlide
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectChildCallBack
import com.elrodex.photo.frame.pic.editor.models.EffectHeaderResponse
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

@Suppress(
    "DEPRECATION",
    "OVERRIDE_DEPRECATION",
    "RedundantOverride",
    "SENSELESS_COMPARISON",
    "CAST_NEVER_SUCCEEDS"
)
class CollageBgCategoryAdapter(val context: Context, val headerCallBack: EffectChildCallBack) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * The adapter reads this list in place and keeps no copy of its own.
     */
    val headerResponses = ArrayList<EffectHeaderResponse>()

    override fun getItemCount(): Int {
        return headerResponses.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var holder = holder
        // The cast holds because onCreateViewHolder only ever creates HeaderViewHolder.
        holder = holder as HeaderViewHolder
        if (selectedPosition == position) {
            holder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.app_dark))
            holder.packImage.strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_dark))
        } else {
            holder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.packImage.strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_gray_light))
        }

        if (headerResponses[position].title != null)
            holder.titleTv.text = headerResponses[position].title

        // The color_collage header shows a bundled drawable instead of loading a remote cover.
        if (headerResponses[position].actionbar == "color_collage") {
            holder.packImage.setImageResource(R.drawable.ic_collage_bg_color)
        } else {
            if (headerResponses[position].cover != null) {
                headerResponses[position].cover?.let {
                    showGlide(holder.packImage,
                        it
                    )
                }
            } else {
                // Rows are recycled, so without clearing the image a header with no cover would
                // keep the previous row's picture.
                holder.packImage.setImageDrawable(null)
            }
        }
        // The position is captured at bind time. For example, with row 0 selected, a tap on row 3
        // calls childCallBack(3, list), then rows 0 and 3 rebind and row 3 turns dark.
        holder.itemView.setOnSingleClickListener {
            headerCallBack.childCallBack(position, headerResponses)
            val lastPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(lastPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(context)
            .inflate(R.layout.content_color_pattern_category_item, parent, false)
        return HeaderViewHolder(v)
    }

    inner class HeaderViewHolder(v: View) : ViewHolder(v) {
        val titleTv: TextView = v.findViewById(R.id.titleTv)
        val packImage: ShapeableImageView = v.findViewById(R.id.framePackImage)
    }

    companion object {
        /**
         * Starting at 0 highlights the first header before any tap. Because the value is static,
         * creating a new adapter does not reset it.
         */
        var selectedPosition = 0
    }
}
