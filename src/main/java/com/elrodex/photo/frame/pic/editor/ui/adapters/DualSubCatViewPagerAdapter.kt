/*
 * Builds a fixed number of pages, each a DualFrameSelectionFragment that is told its page index
 * through its arguments.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrodex.photo.frame.pic.editor.ui.activities.DualFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.fragments.DualFrameSelectionFragment

class DualSubCatViewPagerAdapter(
    activity: DualFramesActivity,
    val itemsCount: Int
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int

    {
        return itemsCount
    }

    /**
     * Each call creates a new fragment, and the index goes into its arguments bundle under
     * "mPosition", which Android keeps when it recreates the fragment.
     */
    override fun createFragment(position: Int): Fragment {
        val frameSubCategoryFragment = DualFrameSelectionFragment()
        val bundle = Bundle()
        bundle.putInt("mPosition", position)
        frameSubCategoryFragment.arguments = bundle
        return frameSubCategoryFragment
    }
}
