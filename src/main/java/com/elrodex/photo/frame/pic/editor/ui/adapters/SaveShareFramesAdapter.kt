/*
 * Shows frame thumbnails mixed with ad slots in a RecyclerView, where a null entry in
 * featureItemFramesList becomes an ad row and any other entry becomes a frame row. getItemViewType
 * picks the row type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only frame rows whose entry is an Item. Binding loads the cover with Glide and picks the tag
 * badge from the pro flag, the item's tag_title and, for "Reward" items, the unlock check for its
 * editor. Each click passes the row position to the callback.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.inapp.repo.helpers.Constants
import com.facebook.shimmer.ShimmerFrameLayout
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedCouple
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedMultiplex
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedPip
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedSolo
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class SaveShareFramesAdapter(
    val context: Context,
    featureSubCallBack: FeatureSubAdapterCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable list: when null, getItemCount returns 0. Null elements stand for ad slots. Nothing
     * in this adapter calls notify when it is replaced.
     */
    var featureItemFramesList: List<Any?>? = null
    val featureItemClickListener: FeatureSubAdapterCallBack = featureSubCallBack

    /**
     * View type for ad rows. Frame rows use 0.
     */
    val adView = 1

    interface FeatureSubAdapterCallBack {
        fun onItemFrameClick(position: Int)
    }


    override fun getItemCount(): Int = featureItemFramesList?.size ?: 0

    // A null entry marks an ad slot
    override fun getItemViewType(position: Int): Int {
        return if (featureItemFramesList?.get(position) == null) adView else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A non-null entry that is not an Item still gets type 0, but the Item check below leaves
        // its row unbound.
        val viewType = getItemViewType(position)
        val data = featureItemFramesList?.get(position)
        if (viewType == adView) {
            // Nothing is bound into ad rows here.
            holder as FrameAdViewH
        } else if (viewType == 0) {
            holder as FrameCategoriesViewH
            if (data is Item) {

                // The cover is decoded at 500x500 and cached on disk as the transformed resource,
                // with frame_holder shown until it arrives.
                Glide.with(holder.itemView.context)
                    .load(data.cover)
                    .override(500, 500)
                    .thumbnail()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.frame_holder)
                    .apply {
                        // apply runs while the request is built, so the progress bar is hidden as
                        // soon as loading starts, not when the image is ready.
                        holder.itemLoadingBar.visibility = View.GONE
                        into(holder.frameIV)
                    }

                val tagImgView = holder.tagImg
                // Pro users never see a tag badge, whatever the item's tag_title.
                if (Constants.isProVersion()) {
                    tagImgView.hide()
                } else {
                    when (data.tag_title) {
                        "Pro" -> {
                            tagImgView.show()
                            Glide.with(tagImgView).load(data.tag_img)
                                .centerCrop().into(tagImgView)
                        }

                        "Reward" -> {
                            // The editor value decides which unlock record is checked. Any unknown
                            // editor falls back to the solo check.
                            val checkFrameIsPurchase =
                                when (data.editor) {
                                    "PIP" -> checkFrameItemIsAlreadyUnlockedPip(data)
                                    "DUAL" -> checkFrameItemIsAlreadyUnlockedCouple(data)
                                    "SOLO" -> checkFrameItemIsAlreadyUnlockedSolo(data)
                                    "MULTIPLEX" -> checkFrameItemIsAlreadyUnlockedMultiplex(
                                        data
                                    )

                                    else -> checkFrameItemIsAlreadyUnlockedSolo(data)
                                }
                            if (checkFrameIsPurchase) {
                                // This changes the item itself, so later binds of it land in the
                                // else branch and hide the badge without checking again.
                                data.tag_title = "Free"
                                tagImgView.hide()
                            } else {
                                tagImgView.show()
                                Glide.with(tagImgView).load(data.tag_img)
                                    .centerCrop().into(tagImgView)
                            }
                        }

                        else -> tagImgView.hide()
                    }
                }
                holder.itemView.setOnSingleClickListener {
                    // The position is the one at bind time. If the list changes without a rebind,
                    // the callback gets that older index.
                    featureItemClickListener.onItemFrameClick(position)
                }
            }
        }
    }

    /**
     * Type adView inflates the ad layout. Every other type gets a frame row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            adView -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.recyclerview_item_native_layout, parent, false)
                FrameAdViewH(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.frame_item_save_row, parent, false)
                FrameCategoriesViewH(view)
            }

        }
    }

    /**
     * Holds the thumbnail, the loading bar and the tag badge views that onBindViewHolder fills.
     */
    inner class FrameCategoriesViewH(view: View) :
        RecyclerView.ViewHolder(view) {
        val frameIV: ImageView = view.findViewById(R.id.thumbIv)
        val itemLoadingBar: ProgressBar = view.findViewById(R.id.pip_progress_bar)
        val tagImg: AppCompatImageView = view.findViewById(R.id.tagImg)
    }

    inner class FrameAdViewH(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Container view for the ad inside the ad row layout.
         */
        val adContainer: FrameLayout = view.findViewById(R.id.ad_container)

        init {
            val shimmerFrameLayout: ShimmerFrameLayout =
                view.findViewById(R.id.shimmer_view_container)
        }


    }

}
