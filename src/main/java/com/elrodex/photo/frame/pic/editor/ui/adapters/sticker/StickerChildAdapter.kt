/*
 * Shows the stickers of one pack, loading each cover with Glide, outlining the selected cell and
 * adding a lock badge that depends on tagTitle and on whether the user has the pro version. The
 * caller sets stickerChildList, tagTitle and tagImage, then refreshes the adapter. Binding and the
 * click handler share selectedPosition: a tap can move it, and the old and new cells then rebind
 * to swap their outline colours. Every tap is also passed to StickerChildCallBack along with the
 * pack's tagTitle.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters.sticker

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.inapp.repo.helpers.Constants
import com.google.android.material.imageview.ShapeableImageView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkStickerUnlocked
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerItem
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class StickerChildAdapter(
    val context: Context, val stickerChildCallBack: StickerChildCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as zero items, so the adapter can exist before any pack is loaded.
     */
    var stickerChildList: List<StickerItem>? = null
    /**
     * -1 means no cell is selected, so no cell gets the dark outline until the first allowed tap.
     */
    var selectedPosition = -1
    /**
     * Only "Free", "Pro" and "Reward" change behaviour. Any other value hides the badge and never
     * moves the selection.
     */
    var tagTitle = "Free"
    /**
     * Passed to Glide as the badge image model for "Pro" packs and for locked "Reward" stickers.
     */
    var tagImage = "Free"

    override fun getItemCount(): Int {
        return if (stickerChildList == null) {
            0
        } else {
            stickerChildList!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as FrameCategoriesViewH
        val frameCategories = stickerChildList?.get(position)
        if (frameCategories != null) {
            // The selected cell gets an app_dark stroke and every other cell gets app_gray_light,
            // so a recycled view never keeps an old highlight.
            if (selectedPosition == position) {
                vh.filterCover.strokeColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_dark))
            } else {
                vh.filterCover.strokeColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_gray_light))
            }
            Glide.with(context).load(frameCategories.cover).addListener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // Hides the spinner when the cover fails; returning false lets Glide
                    // still apply its own failure handling to the target.
                    vh.packProgress.visibility = View.GONE
                    return false
                }

                // Once the cover arrives, the spinner is hidden and the cell background is
                // replaced with a transparent drawable. Returning false lets Glide put the image
                // into filterCover itself.
                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    vh.packProgress.visibility = View.GONE
                    vh.filterCover.background = ContextCompat.getDrawable(context, R.drawable.transparent_img)
                    return false
                }
            }).into(vh.filterCover)

            // The branches are checked in order, so pro users never see a badge whatever tagTitle
            // is.
            when {
                Constants.isProVersion() -> vh.tagImg.hide()
                tagTitle == "Pro" -> {
                    vh.tagImg.show()
                    Glide.with(vh.tagImg).load(tagImage).centerCrop().into(vh.tagImg)
                }

                // A "Reward" sticker shows its badge only until checkStickerUnlocked reports that
                // its cat_id is unlocked.
                tagTitle == "Reward" -> {
                    if (checkStickerUnlocked(frameCategories.cat_id)) vh.tagImg.hide()
                    else {
                        vh.tagImg.show()
                        Glide.with(vh.tagImg).load(tagImage).centerCrop().into(vh.tagImg)
                    }
                }

                else -> vh.tagImg.hide()
            }
            // In a "Free" pack a tap always moves the selection. In a "Reward" pack it moves only
            // for unlocked stickers. A "Pro" tap never moves it here.
            vh.itemView.setOnSingleClickListener {
                if (tagTitle == "Free") {
                    // The old index is saved first so both cells rebind. For example, if cell 2 is
                    // selected and cell 5 is tapped, cell 2 turns gray and cell 5 turns dark.
                    val tempPosition = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(tempPosition)
                    notifyItemChanged(selectedPosition)
                } else {
                    if (tagTitle == "Reward") {
                        if (checkStickerUnlocked(frameCategories.cat_id)) {
                            val tempPosition = selectedPosition
                            selectedPosition = position
                            notifyItemChanged(tempPosition)
                            notifyItemChanged(selectedPosition)
                        }
                    }
                }
                // This runs on every tap, even a locked one, so the callback uses adType to decide
                // what a locked tap does.
                stickerChildCallBack.onChildStickerClick(frameCategories, tagTitle, position)
            }
        }
    }

    inner class FrameCategoriesViewH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val filterCover: ShapeableImageView = itemView.findViewById(R.id.framePackImage)
        val tagImg: AppCompatImageView = itemView.findViewById(R.id.tagImage)
        val packProgress: ProgressBar = itemView.findViewById(R.id.packProgress)
    }

    interface StickerChildCallBack {
        fun onChildStickerClick(stickerData: StickerItem, adType: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot set to false because RecyclerView adds the view
        // to the parent itself.
        val binding = LayoutInflater.from(context).inflate(R.layout.content_sticker_child_adapter, parent, false)
        return FrameCategoriesViewH(binding)
    }
}
