/*
 * Shows text-background covers as a list with a single selected row and reports the chosen
 * TextStickerModel through CallBackOfTextBG. Each bind builds a Glide request for the row's cover
 * in a coroutine on the IO dispatcher, then hands it to the image view on the main thread. A
 * per-holder bind token stops a recycled holder from receiving a cover meant for an earlier
 * position. Clicks move the selection mark and then invoke the callback.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.interfaces.CallBackOfTextBG
import com.elrodex.photo.frame.pic.editor.collage.models.TextStickerModel
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextBgAdapter(val context: Context, val headerCallBack: CallBackOfTextBG) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first row is marked as selected before any click.
     */
    var selectedPosition = 0
    val headerResponses = ArrayList<TextStickerModel>()

    override fun getItemCount(): Int {
        return headerResponses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headerHolder = holder as HeaderViewHolder
        if (selectedPosition == position){
            headerHolder.ivPhotoSelect.show()
        }else{
            headerHolder.ivPhotoSelect.hide()

        }

        // Each bind increments the holder's token. Say a holder bound at position 3 gets token 1
        // and is rebound at position 8 (token 2) before the first coroutine resumes. That
        // coroutine sees 2 ≠ 1 and never loads cover 3 into it.
        val token = ++headerHolder.bindToken
        CoroutineScope(Dispatchers.IO).launch {
            val builder: RequestBuilder<Drawable> = Glide.with(context).load(headerResponses[position].cover)
            // Glide's into() must run on the main thread, so only the request building stays on
            // IO.
            withContext(Dispatchers.Main) {
                if (headerHolder.bindToken == token) {
                    builder.into(headerHolder.packImage)
                }
            }
        }

        headerHolder.itemView.setOnSingleClickListener {
            // Redraws the previously selected row and the clicked row so the mark moves, then
            // reports the model.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
            headerCallBack.updateCall(headerResponses[position])
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.content_text_sticker, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val packImage = itemView.findViewById<ImageFilterView>(R.id.framePackImage)!!
        val ivPhotoSelect = itemView.findViewById<ImageFilterView>(R.id.iv_photo_select)!!
        /**
         * Counts the binds of this holder; only the coroutine from the latest bind may set
         * packImage.
         */
        var bindToken = 0

    }
}
