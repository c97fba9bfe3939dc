/*
 * Shows saved-work categories as a list above a pager with one page per category, and keeps the
 * two in step. Both adapters are built from the same list, so category index i and page index i
 * name the same category. Tapping a category moves the pager; any page change, by swipe or tap,
 * runs the page callback, which moves the highlight and scrolls the list to it.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.elrodex.photo.frame.pic.editor.databinding.FragmentMyFramesBinding
import com.elrodex.photo.frame.pic.editor.savedwork.adapter.MyFramesCategoriesAdapter
import com.elrodex.photo.frame.pic.editor.savedwork.adapter.SavedVPagerAdapter
import com.elrodex.photo.frame.pic.editor.savedwork.models.MyFramesCategoriesModel
import com.elrodex.photo.frame.pic.editor.utils.Constant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyFramesFragment : Hilt_MyFramesFragment(), MyFramesCategoriesAdapter.CategoryCallBack {
    var categoriesRvList = ArrayList<MyFramesCategoriesModel>()
    private lateinit var savedFramesCatAdapter: MyFramesCategoriesAdapter
    private lateinit var subCatViewPagerAdapter: SavedVPagerAdapter
    private lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    /**
     * Lazy, so the inflated views live as long as the fragment object, and onCreateView hands back
     * the same root on every call.
     */
    private val binding by lazy { FragmentMyFramesBinding.inflate(layoutInflater) }
    /**
     * Stops a second page callback from being added to the long-lived pager when onViewCreated
     * runs again.
     */
    private var pageCallbackRegistered = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e("Fragment", "onViewCreated: MyFrameScreenFragment")
        try {
            categoriesRvList = Constant.getMyFramesCategories(mContext)
            savedFramesCatAdapter = MyFramesCategoriesAdapter(
                mContext, categoriesRvList, this@MyFramesFragment
            )
            binding.categoriesRv.adapter = savedFramesCatAdapter
            subCatViewPagerAdapter =
                SavedVPagerAdapter(categoriesRvList.size, this@MyFramesFragment)
            binding.categoriesItemVPager.adapter = subCatViewPagerAdapter
        } catch (e: Exception) {
        }
        if (!pageCallbackRegistered) {
            pageCallbackRegistered = true
            binding.categoriesItemVPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(categorySelectedPosition: Int) {
                    // Rebinds the previously highlighted row before moving the selection, then the
                    // new one; going from page 0 to page 2 redraws rows 0 and 2.
                    savedFramesCatAdapter.notifyItemChanged(savedFramesCatAdapter.categorySelectedPosition)
                    savedFramesCatAdapter.categorySelectedPosition = categorySelectedPosition
                    savedFramesCatAdapter.notifyItemChanged(categorySelectedPosition)
                    binding.categoriesRv.scrollToPosition(categorySelectedPosition)
                }
            })
        }
    }

    override fun onCategoryClick(position: Int) {
        // Only moves the pager; the highlight update follows from the page callback.
        binding.categoriesItemVPager.setCurrentItem(position, true)
    }
}
