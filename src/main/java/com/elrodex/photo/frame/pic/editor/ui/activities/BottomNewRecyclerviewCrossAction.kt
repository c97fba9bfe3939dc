/*
 * Discards changes made in the new-layout panel by restoring the values that
 * BottomNewRecyclerviewDoneAction last stored on the activity. It restores the collage index,
 * padding, corner, pattern category and item, and the pattern bitmap or colour. It reads the
 * activity's selectedLast fields as they stand, so before any Done they hold whatever values the
 * activity gave them.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.lifecycle.lifecycleScope
import com.example.analytics.sendEvent
import com.elrodex.photo.frame.pic.editor.collage.adapters.CollageBgCategoryAdapter
import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageBgFragment
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomNewRecyclerviewCrossAction(
    private val activity: CreateCollageActivity
) : () -> Unit {

    override fun invoke() {
        // The event name is newLayoutKey with "_cross" appended, so each layout key logs its own
        // event.
        sendEvent("${activity.newLayoutKey}_cross")
        activity.binding.apply {
            collageFooter.show()
            viewFlipper.show()
            viewFlipperNewView.hide()
            myCollageNewFooter.hide()
            activity.collageView?.setCurrentCollageIndex1(activity.selectedLastCollage)
            // The old position is kept before it is overwritten so both rows redraw: with
            // mySelectedPosition 3 and selectedLastCollage 1, items 3 and 1 are notified.
            activity.collageAdapter?.let { adapter ->
                val tmp = adapter.mySelectedPosition
                adapter.mySelectedPosition = activity.selectedLastCollage
                adapter.notifyItemChanged(tmp)
                adapter.notifyItemChanged(adapter.mySelectedPosition)
            }
            // The stored floats are truncated to Int for the seek bars, e.g. 12.0f gives progress
            // 12.
            seekBarPadding.progress = activity.selectedLastPadding.toInt()
            seekBarRound.progress = activity.selectedLastCorner.toInt()
            // This swaps and notifies the same way as above, but the selected category lives in a
            // static field on CollageBgCategoryAdapter. Nothing changes when the fragment has no
            // category adapter.
            CollageBgFragment.collageBgCategoryAdapter?.let { adapter ->
                val tmp = CollageBgCategoryAdapter.selectedPosition
                CollageBgCategoryAdapter.selectedPosition = activity.selectedLastPatternCategoryIndex
                adapter.notifyItemChanged(tmp)
                adapter.notifyItemChanged(CollageBgCategoryAdapter.selectedPosition)
            }
            CollageBgFragment.collageBgItemsAdapter?.selectBgPosition(activity.selectedLastPatternItemIndex)
            // Only one of bitmap or colour is reapplied, chosen by the flag Done recorded; a null
            // stored value leaves the pattern as it is.
            if (activity.selectedLastPatternIsBitmap) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.selectedLastPatternPainBitmap?.let { bitmap ->
                        activity.collageView?.setPatternPaintBitmap(bitmap)
                    }
                }
            } else {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.selectedLastPatternPainColor?.let { color ->
                        activity.collageView?.setPatternPaintColor(color)
                    }
                }
            }
        }
    }
}
