/*
 * Binds a list of BottomAction entries to icon-and-label rows. On click, it dispatches on each
 * entry's actionKey to open a text-editing panel in the activity reached through
 * appActionsCallback. Callers fill appIconsModelList directly, and the adapter reads it by
 * position. A single selectedPosition index drives the tint in onBindViewHolder, and each click
 * stores the clicked position and rebinds every row. The Type, FontColor and BGColor branches add
 * a fragment through FragmentUtils.addFragmentNew, while Font only shows the container and hands
 * off to the activity.
 */
package com.elrodex.photo.frame.pic.editor.collage.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.lannoro.premium.collage.maker.utils.show as showCollage
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.collage.fragments.TextColorBgFragment
import com.elrodex.photo.frame.pic.editor.collage.fragments.TextColorFragment
import com.elrodex.photo.frame.pic.editor.collage.fragments.TextFragment
import com.elrodex.photo.frame.pic.editor.collage.models.BottomAction
import com.elrodex.photo.frame.pic.editor.ui.activities.CreateCollageActivityActionsCallback
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.xiaopo.flying.sticker.TextSticker

class TextToolsRecyclerAdapter(
    private val context: Context, private val appActionsCallback: CreateCollageActivityActionsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val appIconsModelList: ArrayList<BottomAction> = ArrayList()
    /**
     * -1 matches no position, so no row is tinted dark until the first click.
     */
    private var selectedPosition = -1  // To keep track of the selected item

    override fun getItemCount(): Int = appIconsModelList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_collage_bottom_recycler, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only HeaderViewHolder, whatever
        // viewType is.
        val header = holder as HeaderViewHolder
        val model = appIconsModelList[position]
        header.icon.setImageResource(model.actionResource)
        val actionName = model.actionTitle
        header.text.text = actionName

        // Set color filter based on selection state
        if (selectedPosition == position) {
            header.icon.setColorFilter(context.resources.getColor(R.color.app_dark))
            header.text.setTextColor(context.resources.getColor(R.color.app_dark))
        } else {
            header.icon.setColorFilter(context.resources.getColor(R.color.app_gray_color)) // Default color
            header.text.setTextColor(context.resources.getColor(R.color.app_gray_color))
        }
        // The listener captures this bind's position and model, and the notifyDataSetChanged at
        // the end rebinds every row with fresh listeners.
        header.itemView.setOnSingleClickListener {
            val myBundle: Bundle
            val activity = appActionsCallback.activity
            // A key matching none of these branches opens nothing but still moves the highlight
            // below.
            when (model.actionKey) {
                "Font" -> {
                    activity.binding.fragmentContainer.showCollage()
                    activity.defaultFontContainer()
                }

                "Type" -> {
                    // Only a TextSticker as the current sticker opens the editor; with no sticker
                    // or another kind, the click only changes the highlight.
                    if (activity.binding.stickerView.currentSticker != null && activity.binding.stickerView.currentSticker is TextSticker) {

                        activity.textSticker = activity.binding.stickerView.currentSticker as TextSticker

                        // The text goes to the view model only when present, while the drawable is
                        // posted in every case.
                        if (activity.textSticker.text != null) {
                            activity.dataViewModel.setTextString(activity.textSticker.text)
                        }
                        activity.dataViewModel._textDrawable.postValue(activity.textSticker.drawable)
                        // The static mStickerType is set before the fragment is built, and the
                        // same "updateSticker" value is also passed to newInstance.
                        TextFragment.mStickerType = "updateSticker"
                        activity.binding.viewFlipper.show()
                        activity.binding.fragmentContainer.showCollage()
                        activity.binding.fragmentTextContainer.showCollage()
                        FragmentUtils.addFragmentNew(
                            R.id.fragmentTextContainer,
                            activity,
                            TextFragment.newInstance(activity, "updateSticker")
                        )
                    }
                }

                "FontColor" -> {
                    activity.binding.viewFlipper.show()
                    activity.binding.fragmentContainer.showCollage()
                    // colorCallBack is a static field, so it is assigned before the fragment is
                    // added; the empty Bundle gives the fragment non-null arguments.
                    TextColorFragment.colorCallBack = activity
                    val textColorFragment = TextColorFragment()
                    myBundle = Bundle()
                    textColorFragment.arguments = myBundle
                    FragmentUtils.addFragmentNew(R.id.fragmentContainer, activity, textColorFragment)
                }

                "BGColor" -> {
                    activity.binding.viewFlipper.show()
                    activity.binding.fragmentContainer.showCollage()
                    // Same order as the FontColor branch, but the fragment is added to
                    // fragmentContainer with the background-color fragment's own static callback.
                    TextColorBgFragment.colorCallBack = activity
                    val textColorBgFragment = TextColorBgFragment()
                    myBundle = Bundle()
                    textColorBgFragment.arguments = myBundle
                    FragmentUtils.addFragmentNew(
                        R.id.fragmentContainer, activity, textColorBgFragment
                    )
                }
            }

            // Example: with row 1 dark, clicking row 3 sets selectedPosition to 3, and the full
            // rebind turns row 1 gray and row 3 dark.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.bottomIcon)
        val text: TextView = view.findViewById(R.id.bottomText)
    }
}
