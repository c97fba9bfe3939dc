/*
 * Feeds a RecyclerView from one mixed list in which frame Item entries sit alongside native-ad and
 * inline-banner entries. getItemViewType sorts each entry by its runtime type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder either asks the hosting Activity to load an
 * ad into the row or loads the frame cover with Glide and chooses its tag badge. Taps on a frame
 * row go to the DualCategoryFrameClick listener with the bound position and item. The context must
 * be an Activity, because both ad branches cast it to one.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.ads.admobs.utils.loadAndShowNative
import com.example.ads.admobs.utils.onResumeInlineBanner
import com.example.inapp.repo.helpers.Constants
import com.google.android.gms.ads.nativead.NativeAdView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedCouple
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedMultiplex
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedPip
import com.elrodex.photo.frame.pic.editor.checkFrameItemIsAlreadyUnlockedSolo
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass
import com.elrodex.photo.frame.pic.editor.databinding.InlineBannerRowItemBinding
import com.elrodex.photo.frame.pic.editor.databinding.RecyclerviewItemNativeLayoutBinding
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.invisible
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.UnifiedInlineBannerAd
import com.elrodex.photo.frame.pic.editor.models.UnifiedNativeAd
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class HomeFramesAdapter(
    val context: Context,
    val dualItemClickListener: DualCategoryFrameClick,
    types: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * Set from outside and read on every count and bind; null counts as an empty list, and entries
     * that are neither ad models nor Item still get a frame row but have nothing bound to it.
     */
    var list: List<*>? = null
    /**
     * View-type codes for the two ad rows; 0 and any other value build a frame row in
     * onCreateViewHolder.
     */
    val nativeView = 1
    val inlineView = 2

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list fall back to type 0 instead of throwing, so they are treated
        // as frame rows.
        if (list != null && list!!.size > position && position >= 0) {
            // The check is on runtime type only, so an inline banner entry is tested before the
            // native one and each maps to its own code.
            return when (list?.get(position)) {
                is UnifiedInlineBannerAd -> {
                    inlineView
                }
                is UnifiedNativeAd -> {
                    nativeView
                }
                else -> 0
            }
        }

        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == nativeView) {
            val binding = RecyclerviewItemNativeLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return NativeAdViewHolder(binding)
        } else if (viewType != inlineView) {
            val itemFrameView =
                LayoutInflater.from(context).inflate(R.layout.pip_sub_cat_item, parent, false)
            return FrameCategoriesViewH(itemFrameView)
        } else {
            val binding = InlineBannerRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return InlineBannerViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list?.get(position)
        // The type is recomputed from the list rather than read from the holder, so the casts
        // below rely on the list not changing between create and bind.
        val viewType = getItemViewType(position)
        if (viewType == nativeView) {
            val nativeAdItem = holder as NativeAdViewHolder
            val bindingView = nativeAdItem.binding
            (context as Activity).loadAndShowNative({
                val nativeAdView = it as NativeAdView?
                val checkWatermark = ApplicationClass.watermarkCheckCollage
                Log.e("LovePhotoFrameTAG", "onBindViewHolder: Load")
                bindingView.nativeContainer.show()
                bindingView.inlineBannerLayout.adContainer.show()

                // Clears whatever a recycled row held before, so one row never shows two ads.
                bindingView.inlineBannerLayout.adContainer.removeAllViews()

                // An Android view can have only one parent, so the ad view is detached from any
                // earlier row before addView, which would otherwise throw.
                val parent = nativeAdView?.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(nativeAdView)
                }
                bindingView.inlineBannerLayout.adContainer.addView(nativeAdView)
                // The shimmer placeholder is set invisible once the real ad is in place.
                bindingView.inlineBannerLayout.shimmerViewContainer.invisible()
            }, {
                val checkWatermark = ApplicationClass.watermarkCheckCollage
                Log.e("LovePhotoFrameTAG", "onBindViewHolder: Failed")
                // On failure both the native container and its shimmer are hidden so the row shows
                // no empty ad frame.
                bindingView.nativeContainer.hide()
                bindingView.inlineBannerLayout.shimmerViewContainer.hide()
            })

        } else if (viewType == inlineView) {
            val inlineBannerAd = holder as InlineBannerViewHolder
            (context as Activity).onResumeInlineBanner(
                inlineBannerAd.binding.bannerContainer,
                inlineBannerAd.binding.bannerLayout.adContainer,
                inlineBannerAd.binding.bannerLayout.shimmerViewContainer
            )
        }


        // Ad rows never hold an Item, so only frame rows reach this block, and their holder is
        // always a FrameCategoriesViewH because Items get type 0.
        if (item is Item) {
            val catViewHolder = holder as FrameCategoriesViewH
            catViewHolder.frameIV.let { imgPath ->
                Glide.with(context)
                    .load(item.cover)
                    .override(500, 500)
                    .placeholder(R.drawable.frame_holder_2)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Both callbacks only hide the progress bar; returning false lets
                            // Glide still apply the image or error to the view.
                            catViewHolder.itemLoadingBar.visibility = View.GONE

                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            catViewHolder.itemLoadingBar.visibility = View.GONE

                            return false
                        }
                    })
                    .into(imgPath)
            }

            // Pro users see no badge at all, whatever the item's tag says.
            if (Constants.isProVersion()) {
                catViewHolder.tagImg.hide()
            } else {
                // "Pro" always shows the tag image, "Reward" shows it only while the frame is
                // still locked, and any other title hides it.
                when (item.tag_title) {
                    "Pro" -> {
                        catViewHolder.tagImg.show()
                        Glide.with(catViewHolder.tagImg)
                            .load(item.tag_img)
                            .centerCrop()
                            .into(catViewHolder.tagImg)
                    }

                    "Reward" -> {
                        // The editor string picks which unlock record to check; an unrecognised
                        // editor falls back to the solo check.
                        val isAlreadyUnlocked = when (item.editor) {
                            "PIP" -> {
                                checkFrameItemIsAlreadyUnlockedPip(item)
                            }

                            "DUAL" -> {
                                checkFrameItemIsAlreadyUnlockedCouple(item)
                            }

                            "SOLO" -> {
                                checkFrameItemIsAlreadyUnlockedSolo(item)
                            }

                            "MULTIPLEX" -> {
                                checkFrameItemIsAlreadyUnlockedMultiplex(item)
                            }

                            else -> {
                                checkFrameItemIsAlreadyUnlockedSolo(item)
                            }
                        }

                        if (isAlreadyUnlocked) {
                            // The item itself is changed, so once a reward frame is found
                            // unlocked, later binds take the "Free" path and the click listener
                            // receives the item with its new title.
                            item.tag_title = "Free"
                            catViewHolder.tagImg.hide()
                        } else {
                            catViewHolder.tagImg.show()
                            Glide.with(catViewHolder.tagImg)
                                .load(item.tag_img)
                                .centerCrop()
                                .into(catViewHolder.tagImg)
                        }
                    }

                    else -> {
                        catViewHolder.tagImg.hide()
                    }
                }
            }

            // The listener captures the position as it was at bind time, together with the bound
            // item.
            catViewHolder.itemView.setOnSingleClickListener {
                dualItemClickListener.onItemFrameClick(position, item)
            }
        }


    }

    /**
     * Looks up the cover, progress bar and tag badge once per holder so binds reuse them.
     */
    inner class FrameCategoriesViewH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frameIV: ImageFilterView = itemView.findViewById(R.id.coverImageCategory)
        val itemLoadingBar: ProgressBar = itemView.findViewById(R.id.pip_progress_bar)
        val tagImg: AppCompatImageView = itemView.findViewById(R.id.tagImg)

    }

    /**
     * Called for frame rows only; ad rows set no click listener here.
     */
    interface DualCategoryFrameClick {
        fun onItemFrameClick(position: Int, item: Item)
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the native container, ad slot and
     * shimmer directly.
     */
    inner class NativeAdViewHolder(val binding: RecyclerviewItemNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class InlineBannerViewHolder(val binding: InlineBannerRowItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
