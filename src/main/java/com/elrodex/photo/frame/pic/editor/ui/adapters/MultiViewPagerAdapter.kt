/*
 * Supplies the ViewPager2 in MultiplexFramesActivity with a fixed itemsCount of pages. Each page
 * is a new MultiFrameSelectionFragment that receives its page index in its arguments.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrodex.photo.frame.pic.editor.ui.activities.MultiplexFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.fragments.MultiFrameSelectionFragment

class MultiViewPagerAdapter(activity: MultiplexFramesActivity, private val itemsCount: Int) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val fragment = MultiFrameSelectionFragment()
        val bundle = Bundle()
        // The index is stored under the key mPosition. For an itemsCount of 3, the pages receive
        // 0, 1 and 2.
        bundle.putInt("mPosition", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return itemsCount
    }

}
