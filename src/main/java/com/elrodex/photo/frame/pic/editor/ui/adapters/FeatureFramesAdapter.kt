/*
 * Feeds a RecyclerView with a mixed list where frame items sit between native ad and inline banner
 * ad entries. getItemViewType turns each entry's runtime class into a view type.
 * onCreateViewHolder inflates the matching row, and onBindViewHolder either starts an ad in that
 * row or draws a frame cover with its lock tag. The hideAds flag and the pro check are read at
 * bind time, so changing them only affects rows bound afterwards. Taps on frame rows go to the
 * FeatureSubAdapterCallBack with the bound position and item.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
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

/**
 * Ad rows cast the constructor context to Activity, so the adapter must be built with an Activity
 * context whenever the list holds ad entries. Frame rows use the context only for inflation and
 * Glide.
 */
class FeatureFramesAdapter(
    private val context: Context,
    featureSubCallBack: FeatureSubAdapterCallBack,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds Item, UnifiedNativeAd and UnifiedInlineBannerAd entries. Entries of any other type,
     * including null, get view type 0 and bind to nothing. A null list counts as zero rows.
     */
    var featureItemFramesList: MutableList<Any?>? = null
    private val featureItemClickListener: FeatureSubAdapterCallBack = featureSubCallBack
    /**
     * The view type codes are 0 for a frame row, 1 for a native ad and 2 for an inline banner.
     * They must stay distinct because onCreateViewHolder and onBindViewHolder both branch on them.
     */
    private val inlineView = 2

    /**
     * When true, ad rows show only their shimmer placeholder, and no native load or banner resume
     * is started.
     */
    var hideAds: Boolean = false

    val nativeView: Int = 1

    /**
     * Picks the layout from the code that getItemViewType returns. Every code other than 1 and 2
     * gets the frame row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == nativeView) {
            val binding = RecyclerviewItemNativeLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
            return NativeAdViewHolder(binding)
        } else if (viewType == inlineView) {
            val binding = InlineBannerRowItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
            return InlineBannerViewHolder(binding)
        } else {

            // attachToRoot is false because RecyclerView adds the item view to the list itself.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.pip_sub_cat_item, parent, false)
            FrameCategoriesViewH(view)
        }
    }

    override fun getItemCount(): Int {
        return featureItemFramesList?.size ?: 0
    }

    /**
     * Classifies each entry by its runtime class. Example: the list [Item, UnifiedNativeAd,
     * UnifiedInlineBannerAd] gives 0, 1, 2. A position outside 0 until size, or a null list, also
     * gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return featureItemFramesList?.let {
            if (it.size > position && position >= 0) {
                when (it.get(position)) {
                    is UnifiedInlineBannerAd -> {
                        inlineView
                    }

                    is UnifiedNativeAd -> {
                        nativeView
                    }

                    else -> {
                        0
                    }
                }
            } else {
                0
            }
        }
            ?: 0

    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = featureItemFramesList?.get(position)
        // The type is recomputed from the same list, so the holder casts below match the holder
        // that onCreateViewHolder built for that type.
        val type = getItemViewType(position)
        val context = this.context

        when (type) {
            nativeView -> {
                val adsHolder = holder as NativeAdViewHolder
                // Throws ClassCastException if the adapter was built with a non-Activity context.
                val mactivity = context as Activity
                val binding = adsHolder.binding


                if (hideAds) {
                    // If ads are hidden, hide the banner ad container and show a placeholder with shimmer effect

                    Log.e("NATIVE_ADD", "hide: " + position)

                    binding.inlineBannerLayout.shimmerViewContainer.show()
                    binding.inlineBannerLayout.adContainer.hide()


                }
                else {
                    // On load, the container's old children are removed first so the row holds a
                    // single ad. The ad view is then detached from any earlier parent before
                    // addView, because an Android view can have only one parent and a recycled row
                    // may still hold it. On failure, the native container and the shimmer are
                    // hidden.
                    mactivity.loadAndShowNative(
                        onAdLoaded = {
                            val unifiedAd = it as NativeAdView?
                            val isCollagePurchased =
                                ApplicationClass.watermarkCheckCollage
                            Log.e("LovePhotoFrameTAG", "onBindViewHolder: Load")

                            binding.nativeContainer.show()
                            binding.inlineBannerLayout.adContainer.show()


                            binding.inlineBannerLayout.adContainer.removeAllViews()

                            if (unifiedAd?.parent != null) {
                                (unifiedAd.parent as ViewGroup).removeView(unifiedAd)
                            }
                            binding.inlineBannerLayout.adContainer.addView(unifiedAd)
                            binding.inlineBannerLayout.shimmerViewContainer.invisible()
                        },
                        onAdFailed = {
                            val isCollagePurchased =
                                ApplicationClass.watermarkCheckCollage
                            Log.e("LovePhotoFrameTAG", "onBindViewHolder: Failed")


                            // hide all containers
                            binding.nativeContainer.hide()
                            binding.inlineBannerLayout.apply {
                                shimmerViewContainer.hide()
                            }
                        }
                    )
                }


            }
            inlineView -> {
                val adsHolder = holder as InlineBannerViewHolder
                val mactivity = context as Activity
                val binding = adsHolder.binding
                if (hideAds) {
                    // If ads are hidden, hide the banner ad container and show a placeholder with shimmer effect

                    Log.e("NATIVE_ADD", "hide: " + position)

                    binding.bannerLayout.shimmerViewContainer.show()
                    binding.bannerLayout.adContainer.hide()


                }
                else {
                    // The container is shown again because an earlier bind with hideAds set may
                    // have hidden it on this recycled row.
                    binding.bannerLayout.adContainer.show()

                    // Loading and placing the banner are left to the activity extension. This row
                    // only passes its banner container, ad container and shimmer views.
                    mactivity.onResumeInlineBanner(
                        binding.bannerContainer,
                        binding.bannerLayout.adContainer,
                        binding.bannerLayout.shimmerViewContainer
                    )


                }



            }
            else -> {
                val holder1 = holder as FrameCategoriesViewH
                if (data is Item) {
                    val newItem: Item = data

                    // The cover is decoded at 500x500 and cached on disk for both source and
                    // transformed data. frame_holder_2 stays on screen until the cover arrives.
                    Glide.with(context)
                        .load(newItem.cover)
                        .override(500, 500)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)

                        .placeholder(R.drawable.frame_holder_2).addListener(object :
                            RequestListener<Drawable?> {
                            // Both callbacks only hide the progress bar and return false.
                            // Returning false lets Glide still handle the result itself: a failure
                            // goes through its normal error handling, and a loaded drawable is set
                            // on frameIV.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.itemLoadingBar.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.itemLoadingBar.visibility = View.GONE
                                return false
                            }
                        }).into(holder1.frameIV)

                    // Pro users never see a tag. Otherwise tag_title decides: Pro always shows
                    // tag_img, Reward shows it only while the frame is still locked, and any other
                    // title hides it.
                    if (Constants.isProVersion()) {
                        holder1.tagImg.hide()
                    } else {
                        if (newItem.tag_title == "Pro") {
                            holder1.tagImg.show()
                            Glide.with(holder1.tagImg)
                                .load(newItem.tag_img)
                                .centerCrop()
                                .into(holder1.tagImg)
                        } else if (newItem.tag_title == "Reward") {
                            // The editor string picks which unlock check runs. Any other editor
                            // value falls back to the SOLO check.
                            val tempStatus: Boolean = when (newItem.editor) {
                                "PIP" -> {
                                    checkFrameItemIsAlreadyUnlockedPip(
                                        newItem
                                    )
                                }

                                "DUAL" -> {
                                    checkFrameItemIsAlreadyUnlockedCouple(
                                        newItem
                                    )
                                }

                                "SOLO" -> {
                                    checkFrameItemIsAlreadyUnlockedSolo(
                                        newItem
                                    )
                                }

                                "MULTIPLEX" -> {
                                    checkFrameItemIsAlreadyUnlockedMultiplex(
                                        newItem
                                    )
                                }
                                else -> checkFrameItemIsAlreadyUnlockedSolo(
                                    newItem
                                )
                            }
                            // Once the frame is unlocked, tag_title is rewritten to Free on the
                            // shared Item. Later binds of the same object then skip the Reward
                            // branch and land in the final else, which also hides the tag.
                            // Example: a Reward item with editor DUAL whose couple check returns
                            // true is shown untagged now and on every later bind.
                            if (tempStatus) {
                                newItem.tag_title = "Free"
                                holder1.tagImg.hide()
                            } else {
                                holder1.tagImg.show()
                                Glide.with(holder1.tagImg)
                                    .load(newItem.tag_img)
                                    .centerCrop()
                                    .into(holder1.tagImg)
                            }
                        } else {
                            holder1.tagImg.hide()
                        }
                    }

                    // position and newItem are captured at bind time, so the callback receives the
                    // values from this bind.
                    holder.itemView.setOnSingleClickListener {
                        featureItemClickListener.onItemFrameClick(position, newItem)
                    }
                }
            }
        }
    }

    /**
     * The host implements this to react to taps on frame rows. Ad rows never call it.
     */
    interface FeatureSubAdapterCallBack {
        fun onItemFrameClick(pos: Int, item: Item)
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the native and banner containers.
     * The item view is the binding's rootView.
     */
    inner class NativeAdViewHolder(val binding: RecyclerviewItemNativeLayoutBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * Keeps the generated binding so onBindViewHolder can hand the banner views to the activity
     * helper. The item view is the binding's rootView.
     */
    inner class InlineBannerViewHolder(val binding: InlineBannerRowItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * Looks up the cover image, loading bar and tag icon once per holder, so each bind avoids
     * repeating findViewById.
     */
    inner class FrameCategoriesViewH(view: View) :
        RecyclerView.ViewHolder(view) {
        val frameIV: ImageFilterView = view.findViewById(R.id.coverImageCategory)
        val itemLoadingBar: ProgressBar = view.findViewById(R.id.pip_progress_bar)
        val tagImg: AppCompatImageView = view.findViewById(R.id.tagImg)

    }
}
