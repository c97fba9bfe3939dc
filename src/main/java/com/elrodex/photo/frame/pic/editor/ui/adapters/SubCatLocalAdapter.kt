/*
 * Shows frame items in a ListAdapter, so updates go through submitList and are diffed rather than
 * set directly. ComparatorDiffUtil treats two items with the same id as one item and uses Item
 * equality to decide whether its row needs rebinding. Each bind loads the cover with Glide and
 * hands the bound Item itself, not its index, to the click lambda.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.databinding.FrameCatItemRowBinding
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class SubCatLocalAdapter(
    val context: Context,
    val onFramesItemClicked: (Item) -> Unit,
) : ListAdapter<Item, RecyclerView.ViewHolder>(ComparatorDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.frame_cat_item_row, parent, false)
        // The row is inflated with the inflater and then bound, so the binding wraps the view that
        // RecyclerView receives.
        val binding = FrameCatItemRowBinding.bind(view)
        return FramesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FramesViewHolder
        val item = currentList[position]

        item?.let {
            // Same Glide setup as the save screen, but with no placeholder, so a recycled row may
            // show its old image until the new one loads.
            Glide.with(context)
                .load(item.cover)
                .override(500, 500)
                .thumbnail()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .apply {
                    into(holder.binding.thumbIv)
                }

            holder.binding.rootView.setOnSingleClickListener {
                // The click passes the Item from this bind, so later shifts in the list cannot
                // send the wrong item.
                onFramesItemClicked(it)
            }
        }
    }

    inner class FramesViewHolder(val binding: FrameCatItemRowBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class ComparatorDiffUtil : DiffUtil.ItemCallback<Item>() {
        /**
         * Identity is the id alone, so an item with the same id and changed fields is treated as
         * an update, not as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Compares with Item's equals. The annotation only silences the lint warning about
            // this kind of equality in DiffUtil.
            return oldItem == newItem
        }
    }
}
