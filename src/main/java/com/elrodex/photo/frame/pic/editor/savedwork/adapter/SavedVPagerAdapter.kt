/*
 * Supplies a fixed number of pager pages, itemsCount, all hosted in the given fragment's child
 * fragment manager. Each page is a new SavedCategoriesFragment.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elrodex.photo.frame.pic.editor.savedwork.ui.SavedCategoriesFragment

class SavedVPagerAdapter(
    val itemsCount: Int,
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        val temp = SavedCategoriesFragment()
        val b = Bundle()
        // Each page receives its own index under the key "mPosition", so the fragment can tell
        // which page it is.
        b.putInt("mPosition", position)
        temp.arguments = b
        return temp
    }
}
