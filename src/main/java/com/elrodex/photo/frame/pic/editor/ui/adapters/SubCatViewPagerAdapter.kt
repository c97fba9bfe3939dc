/*
 * Builds the solo frame pager, with a fixed number of pages each backed by a new
 * SoloFrameSelectionFragment. The fragment is told which page it holds through its arguments.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elrodex.photo.frame.pic.editor.ui.activities.SoloFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.fragments.SoloFrameSelectionFragment

class SubCatViewPagerAdapter(
    activity: SoloFramesActivity,
    val itemsCount: Int
) : FragmentStateAdapter(activity) {
    /**
     * The page count is fixed when the adapter is built. Showing a different number of pages needs
     * a new adapter.
     */
    override fun getItemCount(): Int = itemsCount

    override fun createFragment(position: Int): Fragment {
        Log.e("SingleSelection", "createFragment $position")
        return SoloFrameSelectionFragment().apply {
            arguments = Bundle().apply {
                // The index is put in the arguments bundle under "mPosition", so it stays with the
                // fragment when it is recreated.
                putInt("mPosition", position)
            }
        }
    }
}
