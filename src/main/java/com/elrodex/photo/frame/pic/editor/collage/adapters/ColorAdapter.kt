/*
 * Lists color swatches parsed from the strings in DataUtils.myColors and tracks one chosen swatch.
 * Each row paints its swatch in the parsed color, and only the row at selectedindex shows the
 * selection background. A tap records that row, sends the parsed color int to updateTextColor on
 * the listener, and rebinds every row so the earlier highlight clears.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.interfaces.ColorClickListener
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.collage.utils.DataUtils
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class ColorAdapter(
     val  mContext: Activity,
    private val colorClickListener: ColorClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The array reference is taken once, when the adapter is constructed; if it is null the list
     * has no items.
     */
    private val color_sticker: Array<String>? = DataUtils.myColors
    var selectedindex = 0


    override fun getItemCount(): Int {
        return color_sticker?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val colorHolder = holder as ColorHolder
        color_sticker?.let {
                Log.d("onBindViewHolderOfColor", "onBindViewHolder: " + it[position])
                // Color.parseColor throws IllegalArgumentException for a string it does not
                // recognize, so every entry must be a valid color string such as #RRGGBB.
                val parsedColor = Color.parseColor(it[position])
                colorHolder.textColor.setBackgroundColor(parsedColor)
        }
        if (selectedindex == position) {
            colorHolder.constraintLayoutTextColorPicker.setBackgroundResource(R.drawable.item_text_color_bg_selected_text)
        } else {
            // The background must be cleared explicitly because recycled holders may still carry
            // the selected drawable from another row.
            colorHolder.constraintLayoutTextColorPicker.background = null
        }
        colorHolder.constraintLayoutTextColorPicker.setOnSingleClickListener {
                selectedindex = position
                color_sticker?.let {
                    val parsedColor = Color.parseColor(it[position])
                    colorClickListener.updateTextColor(parsedColor)
                }
                // All rows are rebound because the previously selected index is overwritten and
                // not kept.
                notifyDataSetChanged()
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_text_color, parent, false)
        return ColorHolder(itemView)
    }

    inner class ColorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textColor: View = itemView.findViewById(R.id.textColor)
        val constraintLayoutTextColorPicker: ConstraintLayout = itemView.findViewById(R.id.constraintLayoutTextColorPicker)

    }
}
