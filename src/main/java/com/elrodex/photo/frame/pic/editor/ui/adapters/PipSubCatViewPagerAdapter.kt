/*
 * Gives the ViewPager2 in PipFramesActivity a fixed itemsCount of pages. Each page is a new
 * PipFrameSelectionFragment that receives its page index.
 */
package com.elrodex.photo.frame.pic.editor.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrodex.photo.frame.pic.editor.ui.activities.PipFramesActivity
import com.elrodex.photo.frame.pic.editor.ui.fragments.PipFrameSelectionFragment

class PipSubCatViewPagerAdapter(activity: PipFramesActivity, private val itemsCount: Int) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val frameSelectionFragment = PipFrameSelectionFragment()
        val bundle = Bundle()
        // The argument key is taken from the fragment instance's constPosition property rather
        // than a literal string. The stored index ranges from 0 to itemsCount minus 1.
        bundle.putInt(frameSelectionFragment.constPosition, position)
        frameSelectionFragment.arguments = bundle
        return frameSelectionFragment
    }

    override fun getItemCount(): Int = itemsCount
}
