/*
 * Shows the collage bottom toolbar of actions, each an icon and a title, tinting the selected one
 * dark and the rest black. A tap repaints the previous and new selection, then hands the tapped
 * BottomAction to the callback. unselectView clears the highlight on every row. The list is
 * assigned from outside and may be null, in which case no rows are shown.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.interfaces.AppActionsCallback
import com.elrodex.photo.frame.pic.editor.collage.models.BottomAction
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

@Suppress("DEPRECATION", "SENSELESS_COMPARISON")
class CollageEditingToolsRecyclerAdapter(
    val context: Context,
    val appActionsCallback: AppActionsCallback
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * While this is null, getItemCount returns 0, so onBindViewHolder is never reached with a null
     * list.
     */
    var appIconsModelList: List<BottomAction>? = null
    /**
     * -1 means no row is highlighted, both at start and after unselectView.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return if (appIconsModelList == null) 0 else appIconsModelList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder = holder as HeaderViewHolder
        val action = appIconsModelList!![position]
        val appName = action.actionTitle
        val appIcon = action.actionResource
        holder.icon.setImageResource(appIcon)
        holder.text.text = appName
        if (selectedPosition == position) {
            holder.icon.setColorFilter(context.resources.getColor(R.color.app_dark))
            holder.text.setTextColor(context.resources.getColor(R.color.app_dark))
        } else {
            holder.icon.setColorFilter(context.resources.getColor(R.color.black))
            holder.text.setTextColor(context.resources.getColor(R.color.black))
        }

        holder.itemView.setOnSingleClickListener {
            if (appIconsModelList != null) {
                try {
                    // The old row is notified before selectedPosition changes, so it rebinds
                    // unselected. The new row then rebinds tinted.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    // The position was captured at bind time, so this check skips the callback if
                    // the list was since replaced by a shorter one.
                    if (appIconsModelList!!.size > position)
                        appActionsCallback.appActionsClick(appIconsModelList!![position])
                } catch (e: Exception) {
                    Log.e("TAG", "onBindViewHolder: action click failed", e)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(context)
            .inflate(R.layout.item_collage_bottom_recycler, parent, false)
        return HeaderViewHolder(v)
    }

    fun unselectView() {
        selectedPosition = -1
        // Only the new value -1 is known at this point, so every row is refreshed.
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(v: View) : ViewHolder(v) {
        val icon: ImageView = v.findViewById(R.id.bottomIcon)
        val text: TextView = v.findViewById(R.id.bottomText)
    }
}
