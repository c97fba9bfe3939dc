/*
 * Shows saved works in a mixed list where each String entry is an inline banner ad slot and each
 * UserWork entry is a saved image row. getItemViewType maps String to AD_VIEW (1) and anything
 * else to 0. The two view holders then bind by reading dataList again at the bound position. Taps
 * on a work row go to SavedSubCatCallBack with the work's file path. The owner assigns dataList
 * and must notify the adapter itself.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.ads.admobs.utils.onResumeInlineBanner
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.databinding.InlineBannerRowItemBinding
import com.elrodex.photo.frame.pic.editor.savedwork.models.UserWork
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class MyWorkRV(
    activity: AppCompatActivity,
    val myWorkRVCallback: SavedSubCatCallBack,
    val myViewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mActivity: Activity = activity
    val AD_VIEW = 1
    val showAd = true
    /**
     * Null means an empty list: getItemCount returns 0. For example, listOf(work1, "ad", work2)
     * gives three rows with view types 0, 1, 0.
     */
    var dataList: List<Any>? = null

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a String, including a null entry, gets type 0 and is bound as a
        // work row.
        return when(dataList?.get(position)) {
            is String ->  AD_VIEW
            else -> 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if(viewType == AD_VIEW) {
            MyWorkInlineBannerViewHolder(
                InlineBannerRowItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
        } else {
            MyWorkViewHolder(
                LayoutInflater.from(parent.context).inflate(myViewType, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == AD_VIEW) {
            (holder as MyWorkInlineBannerViewHolder).bind(position)

        } else if(holder.itemViewType == 0) {
            (holder as MyWorkViewHolder).bind(position)
        }
    }

    inner class MyWorkInlineBannerViewHolder(val binding: InlineBannerRowItemBinding)
        : RecyclerView.ViewHolder(
        binding.root) {

        fun bind(position: Int) {
            // Rechecks the entry type because binding reads the current dataList, which may differ
            // from the list used when the view type was chosen.
            if (dataList?.get(position) is String) {
                if(showAd) {
                    // The banner container, ad container and shimmer view from the row binding are
                    // handed to the ad helper, which fills this slot.
                    mActivity.onResumeInlineBanner(
                        binding.bannerContainer,
                        binding.bannerLayout.adContainer,
                        binding.bannerLayout.shimmerViewContainer
                    )
                } else {
                    binding.bannerContainer.visibility = View.INVISIBLE
                }
            }
        }
    }

    inner class MyWorkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById(R.id.image)
        val deleteTv: AppCompatImageView = view.findViewById(R.id.delete_tv)

        fun bind(position: Int) {
            // Entries that are not UserWork, such as null, leave the row's image and listeners as
            // they were.
            dataList?.get(position).let {
                if (it is UserWork) {

                    // Decodes at most 500x500 and caches that resized result on disk. A recycled
                    // row shows frame_holder until its new image loads.
                    Glide.with(itemView.context)
                        .load(it.contentUri)
                        .override(500, 500)  // Resize the image
                        .thumbnail()
                        .placeholder(R.drawable.frame_holder)  // Add a placeholder image
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)  // Cache the transformed resource
                        .skipMemoryCache(false)  // Cache in RAM
                        .into(image)


                    // If the work has no filePath, the tap is ignored. Otherwise the path and
                    // content URI are passed to the owner, which handles the deletion.
                    deleteTv.setOnSingleClickListener {
                            myWorkRVCallback.onDeleteClick(it.filePath ?: return@setOnSingleClickListener, it.contentUri)
                    }

                    itemView.setOnSingleClickListener {
                            myWorkRVCallback.onCoverClick(it.filePath ?: return@setOnSingleClickListener)
                    }

                }
            }

        }
    }

    /**
     * Implemented by the screen that owns the list. This adapter only reports taps and never
     * changes dataList itself.
     */
    interface SavedSubCatCallBack {
        fun onDeleteClick(mFilePath: String, uri: Uri?)
        fun onCoverClick(mFilePath: String)
    }

}
