/*
 * Displays effect packs as tiles, and marks one tile as selected. A tile is either a plain color
 * or a cover image loaded with showGlide. The caller sets packResponses. When an item's editor
 * equals "color_collage", the color view is shown and filled with the parsed cover string;
 * otherwise the image view shows the cover. A tap sends the position and the whole list to
 * colorPatternResponse or packsEffectCallBack, depending on that type, and then moves the
 * selection mark. selectBgPosition lets outside code move the mark the same way without a tap.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackCallBack
import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackResponse
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showGlide
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class ColorItemAdapter(
    private val context: Context,
    private val effectPackCallBack: EffectPackCallBack?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no tile is marked until a tap or selectBgPosition sets a position.
     */
    var selectedPosition = -1
    var packResponses: List<EffectPackResponse>? = null
    
    override fun getItemCount(): Int {
        return packResponses?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rvViewHolder: PacksViewHolder? = holder as PacksViewHolder
        packResponses?.let { packResponses ->
            if (selectedPosition == position) {
                rvViewHolder?.ivPhotoSelect?.show()
            } else {
                rvViewHolder?.ivPhotoSelect?.hide()
            }

            // This flag is computed on each bind, so it decides both which view is shown and which
            // callback a tap on this row uses.
            val colorCollageType = packResponses[position].editor == "color_collage"
            if (colorCollageType) {
                rvViewHolder?.packImageColor?.show()
                rvViewHolder?.packImage?.hide()
                // For color packs, cover must hold a string that Color.parseColor accepts, or
                // binding throws.
                rvViewHolder?.packImageColor?.setBackgroundColor(Color.parseColor(packResponses[position].cover))
            } else {
                rvViewHolder?.packImage?.show()
                rvViewHolder?.packImageColor?.hide()
                packResponses[position].cover?.let {
                    rvViewHolder?.packImage?.showGlide(it)
                }
            }

            // The listener is called before selectedPosition changes, so during the call this
            // adapter still reports the earlier selection.
            rvViewHolder?.itemView?.setOnSingleClickListener {
                if (colorCollageType) {
                    effectPackCallBack?.colorPatternResponse(
                        position,
                        packResponses
                    )
                } else {
                    effectPackCallBack?.packsEffectCallBack(
                        position,
                        packResponses
                    )
                }
                // Both the old and the new row are rebound; tapping row 3 while row 1 is marked
                // hides the mark on 1 and shows it on 3.
                val updatePosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(updatePosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.collage_item_pack, parent, false)
        return PacksViewHolder(view)
    }

    inner class PacksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPhotoSelect: ImageFilterView? = null
        var packImage: ImageFilterView? = null
        var packImageColor: ImageFilterView? = null
        var tagImage: ImageView? = null

        init {
            ivPhotoSelect = itemView.findViewById(R.id.iv_photo_select)
            packImageColor = itemView.findViewById(R.id.packImageColor)
            packImage = itemView.findViewById(R.id.framePackImage)
            tagImage = itemView.findViewById(R.id.tagImage)
        }
    }

    /**
     * Moves the mark to the given position as a tap would, but calls neither pack callback.
     */
    fun selectBgPosition(position: Int) {
        Log.d("TAG000000000000", "unSelectFramePosition: $selectedPosition")
        val updatePosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(updatePosition)
        notifyItemChanged(selectedPosition)
    }
}
