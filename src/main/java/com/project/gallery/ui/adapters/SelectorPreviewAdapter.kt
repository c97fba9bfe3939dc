/*
 * Shows the selected gallery photos, each row loading its image path with Glide and offering a
 * delete button. setPackData replaces the whole selection and refreshes every row. Delete taps are
 * passed to the optional SelectorPreviewCallback with the bound photo.
 */
package com.project.gallery.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.utils.setOnSingleClickListener
import com.elrodex.love.photoframes.R

class SelectorPreviewAdapter(
    private val context: Context,
    val selectorPreviewCallback: SelectorPreviewCallback?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the selection; the item count and row positions come from it.
     */
    private val selectedPhotos: MutableList<GalleryChildModel> = ArrayList()
    override fun getItemCount(): Int {
        return selectedPhotos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = selectedPhotos[position]
        // The cast holds because onCreateViewHolder only creates UserViewHolder, and Kotlin then
        // smart-casts holder for the ivDelete access below.
        val viewHolder = holder as UserViewHolder
        try {
            // Decodes at a 500 by 500 pixel target and caches that resized resource on disk.
            Glide.with(context).load(photo.path).override(500, 500).thumbnail()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                .into(viewHolder.ivAlbumCover)
        }catch (ex : Exception){
            Log.e("error", "onBindViewHolder: ",ex )
        }
        holder.ivDelete.setOnSingleClickListener{
            // If no callback is set, the tap is ignored.
            selectorPreviewCallback?.onDeleteClick(photo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.selector_preview, parent, false)
        return UserViewHolder(v)
    }

    inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAlbumCover: ImageFilterView = view.findViewById(R.id.ivPhoto)
        val ivDelete: ShapeableImageView = view.findViewById(R.id.ivDelete)

    }

    fun setPackData(packResponses: List<GalleryChildModel>) {
        synchronized(packResponses) {
            // Clearing and then copying means later edits to the caller's list don't reach the
            // adapter until the next call.
            selectedPhotos.clear()
            selectedPhotos.addAll(packResponses)
            notifyDataSetChanged()
        }
    }

    interface SelectorPreviewCallback {
        fun onDeleteClick(photo: GalleryChildModel)
    }
}
