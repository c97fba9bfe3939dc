package com.example.ads.crosspromo.helper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.ads.crosspromo.api.retrofit.model.CrossPromoItem
import com.elrodex.love.photoframes.R

/**
 * Cycles through the promo images of a list, one frame per item. Each image is loaded with Glide;
 * once all loads have finished, the frames that loaded are added in list order and onReady gets
 * the drawable (not at all when none loaded). Whenever a new frame is shown, onItemChanged gets
 * that item's link, ad type, this app's name and the promoted app's title.
 */
class ExtendedAnimationDrawable(
    activity: Activity,
    list: List<CrossPromoItem>,
    private val onItemChanged: (link: String, adType: String, appName: String, adAppName: String) -> Unit,
    onReady: (ExtendedAnimationDrawable) -> Unit,
) : AnimationDrawable() {
    private val appName = activity.getString(R.string.app_name)
    private val frameItems = ArrayList<CrossPromoItem>()
    private var lastReported = -1

    init {
        isOneShot = false
        val bitmaps = arrayOfNulls<Bitmap>(list.size)
        var pending = list.size
        val onLoadFinished = {
            pending--
            if (pending == 0) {
                list.forEachIndexed { index, item ->
                    bitmaps[index]?.let {
                        frameItems.add(item)
                        addFrame(BitmapDrawable(activity.resources, it), FRAME_DURATION)
                    }
                }
                if (frameItems.isNotEmpty()) onReady(this)
            }
        }
        list.forEachIndexed { index, item ->
            Glide.with(activity).asBitmap().load(item.adFile).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmaps[index] = resource
                    onLoadFinished()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onLoadFinished()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    override fun selectDrawable(index: Int): Boolean {
        val selected = super.selectDrawable(index)
        if (index != lastReported && index in frameItems.indices) {
            lastReported = index
            val item = frameItems[index]
            onItemChanged(item.link ?: "", item.adType ?: "", appName, item.title ?: "")
        }
        return selected
    }

    companion object {
        const val FRAME_DURATION = 3000
    }
}
