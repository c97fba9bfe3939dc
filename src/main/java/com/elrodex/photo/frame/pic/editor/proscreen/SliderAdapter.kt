/*
 * Feeds a ViewPager2 with slider pages, each showing either a drawable resource or a cover image
 * loaded through Glide. The list sits in one nullable field that updateProScreenSliderImages swaps
 * before forcing a full rebind. Item count and binding both read that field and treat null as an
 * empty list. Binding the second-to-last page posts the adapter's runnable to the pager.
 */
package com.elrodex.photo.frame.pic.editor.proscreen

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.databinding.SliderItemContainerBinding
import com.elrodex.photo.frame.pic.editor.models.SliderModelItem

class SliderAdapter(
    mDataList: ArrayList<SliderModelItem>,
    val viewPager2: ViewPager2
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Volatile
    var mDataList: ArrayList<SliderModelItem>? = mDataList

    inner class SliderViewHolder(val binding: SliderItemContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

       /**
        * Runs after the property initializer above, so it logs the constructor list's size.
        */
       init {
        Log.e("SliderAdapter", "init: ${this.mDataList?.size}")
    }
    override fun getItemCount(): Int = mDataList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding, such as a position outside a shorter list, is logged here
        // instead of crashing.
        try {
            if (holder is SliderViewHolder) {
                val binding = holder.binding
                mDataList?.let { sliderList ->
                    val currentItem = sliderList[position]

                    // A recycled holder may still have a cover request running, so it is cleared
                    // first; otherwise that load could later replace the resource image.
                    currentItem.drawableId?.let { drawableId ->
                        Glide.with(binding.imageSlider.context).clear(binding.imageSlider)
                        binding.imageSlider.setImageResource(drawableId)
                    } ?: run { // Load from cover
                        // Decodes the cover at no more than 500x500 and keeps that transformed
                        // resource in the disk cache.
                        Glide.with(binding.imageSlider.context)
                            .load(currentItem.cover)
                            .override(500, 500)
                            .thumbnail()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false)
                            .into(binding.imageSlider)
                    }

                    // Near the end of the list, schedule the runnable on the pager
                    if (position == sliderList.size - 2) {
                        // With 5 items this fires when position 3 is bound; post defers the
                        // runnable until the current layout pass finishes.
                        viewPager2.post(runnable)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("SliderAdapter", e.message.toString())
        }
    }


    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SliderViewHolder(
            SliderItemContainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    fun updateProScreenSliderImages(list: ArrayList<SliderModelItem>) {
        mDataList = list
        notifyDataSetChanged()
    }

    val runnable = Runnable {
        mDataList?.let {
            val mutableList = it.toMutableList()
        }
    }


}
