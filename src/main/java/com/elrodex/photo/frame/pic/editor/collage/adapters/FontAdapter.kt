/*
 * Shows a list of downloadable font names, each drawn in its own font, and lets the user pick one.
 * For every bound row it asks the Google Play services font provider for the typeface and applies
 * it to the row's TextView once it arrives. These requests run on one shared background handler
 * thread. That thread is made on the first bind and stopped when the adapter leaves its
 * RecyclerView. A click passes the row's typeface and query to FontCallBack and moves the single
 * check mark to that row.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.interfaces.FontCallBack
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class FontAdapter(context: Activity, val fontCallBack: FontCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = context
    /**
     * -1 means no row is selected, so no check mark shows until the first click.
     */
    var selectedPosition = -1
    /**
     * Each entry is a font query string sent to the provider; the list is filled from outside and
     * its size is the row count.
     */
    val fontResponses = ArrayList<String>()
    var mHandler: Handler? = null

    override fun getItemCount(): Int {
        return fontResponses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headerHolder = holder as HeaderViewHolder
        // Every row shows the app name as sample text. The tag records this row's query so the
        // async callback can tell whether the row still shows the same font.
        val string: String = context.resources.getString(R.string.app_name)
        headerHolder.fontName.text = string
        headerHolder.fontName.tag = fontResponses[position]
        val request = FontRequest(
            "com.google.android.gms.fonts", "com.google.android.gms",
            fontResponses[position], R.array.com_google_android_gms_fonts_certs
        )
        val callback = object : FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRequestFailed(reason: Int) {
            }

            override fun onTypefaceRetrieved(typeface: Typeface?) {
                // Results arrive later on the handler thread. If the holder was recycled for
                // another font, its tag no longer equals this query and the stale typeface is
                // dropped.
                if (headerHolder.fontName.tag == request.query) {
                    headerHolder.fontName.typeface = typeface
                }
            }
        }
        // Font requests are served on a lazily created background thread
        if (mHandler == null) {
            // Created on first bind and then shared by later font requests until the adapter is detached.
            val handlerThread = HandlerThread("fonts")
            handlerThread.start()
            mHandler = Handler(handlerThread.looper)
        }
        mHandler?.let { FontsContractCompat.requestFont(context, request, callback, it) }
        // Only the row at selectedPosition shows the check mark, because every bind sets its
        // visibility one way or the other.
        if (selectedPosition == position) {
            headerHolder.ivPhotoSelect.show()
        } else {
            headerHolder.ivPhotoSelect.hide()
        }
        headerHolder.fontName.setOnSingleClickListener {
            // Sends whatever typeface the TextView holds at click time, together with its query.
            fontCallBack.updateFont(
                headerHolder.fontName.typeface,
                fontResponses[position]
            )

            // Both the old and the new row are redrawn so only one check mark stays visible. For
            // example, clicking row 5 while row 2 is selected rebinds row 2 (hidden) and row 5
            // (shown).
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)


        }

    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // quitSafely lets messages already due on the font thread run before it stops. Clearing
        // mHandler makes the next bind start a new thread.
        mHandler?.looper?.quitSafely()
        mHandler = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.font_items, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fontName = itemView.findViewById<TextView>(R.id.fontName)!!
        val ivPhotoSelect = itemView.findViewById<ImageFilterView>(R.id.iv_photo_select)!!

    }
}
