/*
 * Shows the editor's tool options as icon and title rows. A tap recolours the previously tapped
 * row to black_light and the tapped row to app_dark, then passes the option's title to
 * SingleEditorCallBack. The highlight is kept in the two "last" view references rather than in the
 * bind step.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.models.EditorBottomRvModel
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener

class EditBottomRecyclerAdapter(
    val context: Context,
    val iconsList: ArrayList<EditorBottomRvModel>,
    val singleEditorCallBack: SingleEditorCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both references stay null until the first tap, so on that tap the reset calls are skipped.
     */
    var titleTextLast: TextView? = null
    var iconIvLast: ImageView? = null


    inner class EditorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.bottom_text)
        val iconIv: ImageView = itemView.findViewById(R.id.bottom_icon)
    }

    override fun getItemCount(): Int {

        return iconsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast comes before the range check, and it holds because onCreateViewHolder only
        // creates EditorViewHolder.
        val itemHolder = holder as EditorViewHolder
        if (iconsList.size > position && position >= 0) {
           val item= iconsList[position]
            itemHolder.iconIv.setImageDrawable(item.images)
            itemHolder.titleText.text = item.titles
            itemHolder.itemView.setOnSingleClickListener {

                // Resetting before the references are reassigned is what returns the previous row
                // to black_light. Tapping the same row twice resets it and then highlights it
                // again, so it stays app_dark.
                titleTextLast?.setTextColor(ContextCompat.getColor(context, R.color.black_light));
                itemHolder.titleText.apply {
                    this@EditBottomRecyclerAdapter.context.run {
                        ContextCompat.getColor(this, R.color.app_dark).let { setTextColor(it) }
                    }
                }

                titleTextLast = itemHolder.titleText


                iconIvLast?.setColorFilter(ContextCompat.getColor(context, R.color.black_light));
                itemHolder.iconIv.apply {
                    this@EditBottomRecyclerAdapter.context.run {
                        ContextCompat.getColor(
                            this,
                            R.color.app_dark

                        ).let { setColorFilter(it) }
                    }

                }

                iconIvLast = itemHolder.iconIv


                // The displayed title doubles as the key the callback receives, so renaming a
                // title changes which option the receiver sees.
                val fragmentName = item.titles


                singleEditorCallBack.onEditorOptionClick(fragmentName)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.editor_bottom_rv_layout, parent, false)
        return EditorViewHolder(view)
    }


    interface SingleEditorCallBack {
        fun onEditorOptionClick(option: String)
    }

}
