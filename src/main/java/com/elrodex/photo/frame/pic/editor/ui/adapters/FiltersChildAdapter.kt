/*
 * Shows one category's filters as thumbnails, loads each cover with Glide and gives the selected
 * row a highlighted background. The host fills filterParentList and sets tagTitle and tagImage,
 * which apply to every item in the list. When the pro check fails, tagTitle decides on each bind
 * whether the tagImage badge is drawn over an item. A click moves currentPosition only for "Free"
 * items, or for "Reward" items whose cat_id passes checkFilterUnlocked, and rebinds the old and
 * new rows. Every click then reports the item, tag and position to FilterChildCallBack.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.inapp.repo.helpers.Constants
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFilterUnlocked
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

@SuppressLint("NotifyDataSetChanged")
class FiltersChildAdapter(val context: Context, val filterParentCallBack: FilterChildCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list gives zero items. Every item shares the one tagTitle and tagImage pair below.
     */
    var filterParentList: List<FilterItem>? = null
    /**
     * NO_POSITION (-1) means nothing is selected, so no row is highlighted until the first
     * qualifying click.
     */
    var currentPosition: Int = RecyclerView.NO_POSITION
    /**
     * Compared with "Pro", "Reward" and "Free" on bind and on click. Any other value hides the
     * badge and leaves the selection unchanged when tapped.
     */
    var tagTitle: String = "Free"
    /**
     * Used as the Glide model for the badge. Inside onBindViewHolder the bare name means this
     * string, and the holder's image view of the same name is reached through h.
     */
    var tagImage: String = "Free"


    /**
     * Looks up the row's views once in init, so binding does not repeat findViewById.
     */
    inner class FrameCategoriesViewH(view: View) : RecyclerView.ViewHolder(view) {

        val filterCover: ImageFilterView
        val packProgress: ProgressBar
        val layout: ConstraintLayout
        val tagImage: AppCompatImageView

        init {

            filterCover = view.findViewById(R.id.framePackImage)
            packProgress = view.findViewById(R.id.packprogress)
            layout = view.findViewById(R.id.filter_layout)
            tagImage = view.findViewById(R.id.tagImage)

        }
    }

    override fun getItemCount(): Int {
        return filterParentList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val h = holder as FrameCategoriesViewH
        // A null entry skips every step below, including the click listener, so the holder keeps
        // what its last bind set.
        val filterPackItem = filterParentList?.get(position)
        if (filterPackItem != null) {


            // The else branch clears the background because holders are recycled. Without it, a
            // reused view would keep another row's highlight.
            if (position == currentPosition) {
                h.layout.setBackgroundResource(R.drawable.item_text_color_bg_selected_text)
            } else {
                h.layout.background = null
            }


            // Both listener branches return false so Glide still delivers the image or error
            // drawable to filterCover. The progress bar is hidden after a failed load too.
            Glide.with(context).load(filterPackItem.cover).addListener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                ): Boolean {
                    holder.packProgress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                ): Boolean {
                    holder.packProgress.visibility = View.GONE
                    return false
                }
            }).into(h.filterCover)

            // When this check passes, no item shows a badge, whatever tagTitle is.
            if (Constants.isProVersion())
                h.tagImage.hide()
            else {
                when (tagTitle) {
                    "Pro" -> {
                        h.tagImage.show()
                        Glide.with(h.tagImage)
                                .load(tagImage)
                                .centerCrop()
                                .into(h.tagImage)
                    }
                    "Reward" -> {


                        // A null cat_id is checked as 0.
                        if (checkFilterUnlocked(filterPackItem.cat_id ?: 0))
                            h.tagImage.hide()
                        else {
                            h.tagImage.show()
                            Glide.with(h.tagImage)
                                    .load(tagImage)
                                    .centerCrop()
                                    .into(h.tagImage)
                        }

                    }
                    else -> {
                        // Reached for "Free" and for any unrecognised tag.
                        h.tagImage.hide()
                    }
                }


            }





            holder.itemView.setOnSingleClickListener {

                // Only free filters or unlocked reward filters become the selected item
                when {
                    (tagTitle == "Free") -> {
                        // Example: row 2 is selected and row 5 is tapped, so oldPosition is 2,
                        // currentPosition becomes 5, and only rows 2 and 5 are rebound instead of
                        // the whole list.
                        val oldPosition = currentPosition
                        currentPosition = position
                        notifyItemChanged(oldPosition)
                        notifyItemChanged(currentPosition)

                    }
                    (tagTitle == "Reward") -> {
                        if (checkFilterUnlocked(filterPackItem.cat_id ?: 0)) {
                            val oldPosition = currentPosition
                            currentPosition = position
                            notifyItemChanged(oldPosition)
                            notifyItemChanged(currentPosition)
                        }
                    }

                }




                // Runs for every click, including "Pro" and locked "Reward" items, so the host
                // must decide what to do with those.
                filterParentCallBack.onChildFilterClick(item = filterPackItem, tag = tagTitle, pos = position)
            }
        }

    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
                LayoutInflater.from(context).inflate(
                        R.layout.content_filter_child_adapter,
                        parent, false
                )

        return FrameCategoriesViewH(view)
    }


    interface FilterChildCallBack {
        fun onChildFilterClick(item: FilterItem?, tag: String, pos: Int)

    }


}
