/*
 * Builds the home screen list from an untyped list that mixes three kinds of rows: frame
 * categories, each with a nested horizontal list, a row of frame-type buttons, and inline banner
 * ad rows. getItemViewType maps each element's runtime class to a code, and onCreateViewHolder and
 * onBindViewHolder both switch on that same code. Button and "see all" clicks go straight to
 * LocalFrameCallBack. Nested item clicks come back through this adapter's own invoke, because the
 * adapter is passed to each SubCatLocalAdapter as its handler. hideAds decides whether a banner
 * row shows only its shimmer placeholder or requests an ad.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.ads.admobs.utils.onResumeInlineBanner
import com.google.android.material.card.MaterialCardView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.databinding.InlineBannerRowItemBinding
import com.elrodex.photo.frame.pic.editor.models.ButtonView
import com.elrodex.photo.frame.pic.editor.models.FrameCategory
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.UnifiedNativeAd
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

/**
 * Implementing (Item) -> Unit lets the adapter itself act as the click handler for every nested
 * category adapter.
 */
class HomeAdapter(private val context: Context, private val localFrameCallBack: LocalFrameCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), (Item) -> Unit {
    /**
     * Replaced on every category bind, so it only ever refers to the nested adapter created most
     * recently.
     */
    private lateinit var subcatadapter: SubCatLocalAdapter
    /**
     * Elements can be of any type, and null counts as empty. The property has no setter, so
     * assigning it does not notify the RecyclerView.
     */
    var list: List<*>? = null
    /**
     * Read only when a banner row is bound, so a change reaches rows only as they are rebound.
     */
    var hideAds = false

    interface LocalFrameCallBack {
        fun onItemClick(item: Item)
        fun onSeeAllClick(category: String)
        fun soloFrame()
        fun dualFrame()
        fun multiplexFrame()
        fun pipFrame()
        fun collageFrame()
    }


    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    /**
     * ButtonView gives 1, UnifiedNativeAd gives 2, and anything else gives 0, including null or an
     * out-of-range position. For example, [ButtonView, FrameCategory, UnifiedNativeAd] yields 1,
     * 0, 2.
     */
    override fun getItemViewType(position: Int): Int {
        var type = 0
        if (list != null && list!!.size > position && position >= 0) {
            val obj = list?.get(position)
            if (obj is ButtonView) {
                type = 1
            } else if (obj is UnifiedNativeAd) {
                type = 2
            }
        }
        return type
    }

    // Click on an item of a nested category list
    override fun invoke(item: Item) {
        localFrameCallBack.onItemClick(item)
    }

    private lateinit var frameItemsList: ArrayList<Item>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = list?.get(position)
        when (getItemViewType(position)) {
            0 -> {
                val viewHolder = holder as FrameCategoriesViewH
                // An element that falls into type 0 but is not a FrameCategory leaves the recycled
                // row's views as they were.
                if (obj is FrameCategory) {
                    // Captured so the listener reports this row's title even after the holder is
                    // reused.
                    val category=obj
                    (viewHolder).categoryTitle.text = obj.title
                    (viewHolder).seeAllV.setOnSingleClickListener {
                        localFrameCallBack.onSeeAllClick(category.title)
                    }
                    // A fresh nested adapter is made on each bind, and passing this routes its
                    // item clicks to invoke.
                    subcatadapter = SubCatLocalAdapter(context, this)
                    // Requires items to be an ArrayList instance at runtime, otherwise the cast
                    // throws.
                    frameItemsList = obj.items as ArrayList<Item>
                    viewHolder.subCategoryRv.adapter = subcatadapter
                    subcatadapter.submitList(frameItemsList)
                }
            }

            1 -> {
                val viewHolder = holder as ButtonHolder
                viewHolder.soloFrame.setOnSingleClickListener {
                    localFrameCallBack.soloFrame()
                }
                viewHolder.dualFrame.setOnSingleClickListener {
                    localFrameCallBack.dualFrame()
                }
                viewHolder.multiplexFrame.setOnSingleClickListener {
                    localFrameCallBack.multiplexFrame()
                }
                viewHolder.pipFrames.setOnSingleClickListener {
                    localFrameCallBack.pipFrame()
                }
                viewHolder.collageFrame.setOnSingleClickListener {
                    localFrameCallBack.collageFrame()
                }
            }

            2 -> {
                val hold = holder as InlineBannerViewHolder
                // Banner rows require the adapter's context to be an Activity.
                val act = context as Activity
                // With ads hidden, no ad call is made and only the shimmer stays visible.
                if (hideAds) {
                    Log.e("NATIVE_ADD",  "hide: $position" )
                    hold.binding.bannerLayout.shimmerViewContainer.show()
                    hold.binding.bannerLayout.adContainer.hide()
                } else {
                    // The container is made visible before its views are handed to
                    // onResumeInlineBanner, which receives the outer container, the ad container
                    // and the shimmer.
                    hold.binding.bannerLayout.adContainer.show()
                    onResumeInlineBanner(
                        act,
                        hold.binding.bannerContainer,
                        hold.binding.bannerLayout.adContainer,
                        hold.binding.bannerLayout.shimmerViewContainer
                    )
                }
            }
        }
    }

    inner class FrameCategoriesViewH(view: View) : RecyclerView.ViewHolder(view) {
        val subCategoryRv: RecyclerView = view.findViewById(R.id.offline_categories_rv)
        val categoryTitle: TextView = view.findViewById(R.id.of_category_title)
        val seeAllV: TextView = view.findViewById(R.id.see_all_iv)
    }

    inner class ButtonHolder(view: View) : RecyclerView.ViewHolder(view) {
        val soloFrame: MaterialCardView = view.findViewById(R.id.soloFrame)
        val dualFrame: MaterialCardView = view.findViewById(R.id.dualFrame)
        val multiplexFrame: MaterialCardView = view.findViewById(R.id.multiplexFrame)
        val pipFrames: MaterialCardView = view.findViewById(R.id.pipFrames)
        val collageFrame: MaterialCardView = view.findViewById(R.id.collageFrame)
    }

    inner class InlineBannerViewHolder(val binding: InlineBannerRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives codes from getItemViewType. Code 0, or any unknown code, falls through to the
     * category layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                ButtonHolder(LayoutInflater.from(context).inflate(R.layout.home_fragment_buttons_view, parent, false))
            }
            2 -> {
                // Inflated with the parent's context rather than the adapter's stored context.
                val bin = InlineBannerRowItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                 InlineBannerViewHolder(bin)
            }
            else -> {
                FrameCategoriesViewH(
                    LayoutInflater.from(context).inflate(R.layout.frame_cat_row, parent, false)
                )
            }
        }
    }
}
