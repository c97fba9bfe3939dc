/*
 * Shows cross-promo items as image rows in a RecyclerView. Each bind sends an analytics event,
 * loads the item's image into the row with Glide, and sets a click listener. A click sends a
 * second event and passes the item's link to onItemClick. The list is only read here; a caller
 * that replaces dataList must notify the adapter itself.
 */
package com.example.ads.crosspromo.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.ads.admobs.utils.SingleClickListener
import com.example.ads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.ads.databinding.CrosspromoIconsRowItemBinding
import com.example.analytics.sendEvent
import com.example.analytics.sendEventParam
import com.elrodex.love.photoframes.R

class CrossPromoAppsRV(
    val parentName:String,
    val promoName:String,
    dataList: List<CrossPromoItem>,
    val onItemClick: (url: String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: List<CrossPromoItem> = dataList
    inner class CrossPromoAppViewHolder(val binding: CrosspromoIconsRowItemBinding): RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return dataList.size
    }




    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions return early, which leaves the holder's previous image and
        // listener in place.
        if (position < 0 || position >= dataList.size) return
        (holder as CrossPromoAppViewHolder).binding.run {
            val mData = dataList[position]
            val splittedTitle=mData.title
            // This fires on every bind, so a row scrolled back into view sends it again. Dots
            // become underscores, e.g. title "a.b", parent "Home", adType "icon" gives
            // "a_b_Home_icon".
            sendEvent("${splittedTitle}_${parentName}_${mData.adType}".replace(".","_"))
            Log.d("SAMPLE_CROSS","${mData.title}_${parentName}_${mData.adType}".replace(".","_"))
            Glide
                .with(adIv)
                .load(mData.adFile)
                .centerCrop()
                .into(adIv)
            holder.itemView.setOnClickListener(SingleClickListener {
            sendEventParam("${splittedTitle}_${parentName}_${mData.adType}".replace(".","_"))
                Log.d("SAMPLE_CROSS","${promoName}_${parentName}_${mData.adType}_${mData.title}_ctr".replace(".","_"))
                // Items with a null link still send the click event but do not navigate.
                mData.link?.let { onItemClick.invoke(it) }

            })
        }
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        p1: Int
    ): RecyclerView.ViewHolder {
        // Passing the parent gives correct layout params, while false lets RecyclerView attach the
        // view itself.
        val item = LayoutInflater.from(parent.context).inflate(R.layout.crosspromo_icons_row_item, parent, false)
        val binding= CrosspromoIconsRowItemBinding.bind(item)
        return CrossPromoAppViewHolder(binding)
    }

}
