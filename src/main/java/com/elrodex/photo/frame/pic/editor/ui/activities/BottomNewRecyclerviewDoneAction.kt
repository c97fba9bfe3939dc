/*
 * Closes the new-layout panel and copies the current collage, seek-bar and pattern choices into
 * the activity's selectedLast fields. BottomNewRecyclerviewCrossAction later reads these fields to
 * put the same state back.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import com.example.analytics.sendEvent
import com.elrodex.photo.frame.pic.editor.collage.adapters.CollageBgCategoryAdapter
import com.elrodex.photo.frame.pic.editor.collage.fragments.CollageBgFragment
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show

class BottomNewRecyclerviewDoneAction(
    private val activity: CreateCollageActivity
) : () -> Unit {

    override fun invoke() {
        sendEvent("${activity.newLayoutKey}_done")
        activity.binding.apply {
            collageFooter.show()
            viewFlipper.show()
            viewFlipperNewView.hide()
            myCollageNewFooter.hide()
            // A missing adapter falls back to index 0, here and for the pattern category and item
            // below.
            activity.selectedLastCollage = activity.collageAdapter?.mySelectedPosition ?: 0
            activity.selectedLastPadding = seekBarPadding.progress.toFloat()
            activity.selectedLastCorner = seekBarRound.progress.toFloat()
            // Any non-zero selectedPatternState counts as a bitmap pattern and 0 counts as a
            // colour, which decides what Cross reapplies.
            activity.selectedLastPatternIsBitmap = activity.selectedPatternState != 0
            activity.selectedLastPatternCategoryIndex = CollageBgFragment.collageBgCategoryAdapter?.let {
                CollageBgCategoryAdapter.selectedPosition
            } ?: 0
            activity.selectedLastPatternItemIndex = CollageBgFragment.collageBgItemsAdapter?.selectedPosition ?: 0
            // Both the bitmap and the colour are stored whatever the flag says; a missing
            // collageView stores null, which Cross then skips.
            activity.selectedLastPatternPainBitmap = activity.collageView?.patternPainBitmap
            activity.selectedLastPatternPainColor = activity.collageView?.patternPainColor
        }
    }
}
