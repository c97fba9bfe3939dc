/*
 * Shows filter categories in one list and the filters of the chosen category in a second list, and
 * passes the user's picks to a host FilterCallBack. onViewCreated loads local filters and, when
 * filterRequestBody is set, remote ones too. Both sources merge into one set, which is reordered
 * with "Basic" first and given to the parent adapter, and category 0 is then selected through
 * OnFilterClick. Child taps go through onChildFilterClick, which gates "Reward" filters behind a
 * rewarded ad unless they are unlocked or the user has pro. The host must set filterCallBack and
 * filterRequestBody before the view is created.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.ads.admobs.utils.loadRewardedInterstitial
import com.example.ads.admobs.utils.showRewardedInterstitial
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.inapp.repo.helpers.Constants
import com.project.gallery.utils.setOnSingleClickListener
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkFilterUnlocked
import com.elrodex.photo.frame.pic.editor.rewardedDialog
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.databinding.FragmentFrameFilterBinding
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterResponse
import com.elrodex.photo.frame.pic.editor.repository.FiltersRequestBodyProvider
import com.elrodex.photo.frame.pic.editor.ui.adapters.FiltersChildAdapter
import com.elrodex.photo.frame.pic.editor.ui.adapters.FiltersParentAdapter
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.viewmodels.FiltersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FrameFilterFragment : Hilt_FrameFilterFragment(), FiltersParentAdapter.FilterParentCallBack,
    FiltersChildAdapter.FilterChildCallBack {
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so late
     * clicks or callbacks do nothing.
     */
    private var _binding: FragmentFrameFilterBinding? = null
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService
    private var viewModel: FiltersViewModel? = null
    private var filtersParentAdapter: FiltersParentAdapter? = null
    private var filtersChildAdapter: FiltersChildAdapter? = null
    /**
     * Ordered list behind the parent adapter; its indices are the positions OnFilterClick
     * receives.
     */
    private var filterAdapterList = ArrayList<FilterResponse>()

    var filterSubFilterItems:List<FilterItem>  = ArrayList()

    /**
     * Collects responses from both the local and remote observers, with duplicates dropped by
     * FilterResponse equality; it is never cleared, so each emission adds to what earlier ones
     * left.
     */
    private var filterData = HashSet<FilterResponse>()

    var filterCallBack: FilterCallBack? = null
    /**
     * Position of the last clicked child, read again inside the ad callback to highlight the
     * unlocked item.
     */
    private var selectedPosition: Int = -1
    /**
     * Last filter sent to the host, used to skip repeat filterUpdate calls for the same item.
     */
    private var lastFilterApplied: FilterItem? = null
    var filterRequestBody: FiltersRequestBodyProvider? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFrameFilterBinding.inflate(inflater, container, false)
        _binding?.filterLayout?.setOnSingleClickListener {
            // Clearing this lets the next pick of the previous filter be sent again after "no
            // filter".
            lastFilterApplied = null
            filterCallBack?.setNoFilter()
        }

        _binding?.mIncluded?.tickBtn?.setOnSingleClickListener {
            firebaseAnalytics.pushEvent(EventKey.FILTER_SELECTION_TICK, Constant.editorKey, null)
            filterCallBack?.setFilterFragmentVisibility()
        }
        // Close hides the panel and also tells the host to cancel; the tick button only hides it.
        _binding?.mIncluded?.closeBtn?.setOnSingleClickListener {
            firebaseAnalytics.pushEvent(EventKey.FILTER_SELECTION_CROSS, Constant.editorKey, null)
            filterCallBack?.setFilterFragmentVisibility()
            filterCallBack?.setFilterCancellation()
        }
        return _binding?.root
    }

    /**
     * The parameters shadow the fields of the same names, so the fields are reached through this.
     */
    override fun onChildFilterClick(lastFilterApplied: FilterItem?, tagTitle: String, selectedPosition: Int) {
        this.selectedPosition = selectedPosition

        lastFilterApplied?.let {
            // Reward filters stay locked until a rewarded ad is watched, unless already unlocked or pro
            if (tagTitle == "Reward") {
                // A null cat_id is checked as 0.
                if (!(checkFilterUnlocked(lastFilterApplied.cat_id ?: 0)) && !Constants.isProVersion()) {
                    // Preloads the ad with empty callbacks so it may be ready if the user chooses
                    // to watch.
                    loadRewardedInterstitial(
                        mActivity, {}, {}
                    )
                val mDialog = rewardedDialog(
                    mActivity,
                    getString(R.string.unlock_string),
                    getString(R.string.watch_ad_content),
                    lastFilterApplied.cover
                ) { doneClicked ->
                    if (doneClicked && activity is AppCompatActivity) {
                        mActivity.showProScreen()
                    } else {
                        showRewardedInterstitial(mActivity, {
                            // In the first callback passed to showRewardedInterstitial, the cat_id
                            // is added to the shared unlocked list, creating that list on first
                            // use.
                            val filterId = lastFilterApplied.cat_id ?: 0
                            if (Constant.unlockedFilter == null) {
                                Constant.unlockedFilter = ArrayList()
                            }
                            Constant.unlockedFilter?.add(filterId)

                            // Uses the field, which may already hold a newer position if another
                            // child was tapped while the ad was up.
                            filtersChildAdapter?.currentPosition = this.selectedPosition
                            filtersChildAdapter?.notifyDataSetChanged()
                            if (this.lastFilterApplied != lastFilterApplied) {
                                this.lastFilterApplied = lastFilterApplied
                                filterCallBack?.filterUpdate(lastFilterApplied)
                            }
                        }, {})
                    }
                }
                mActivity.showMyDialog(mDialog)
                // Returning here keeps a locked filter from being applied until the ad callback
                // applies it.
                return
                }
            }

            // Reached for non-reward filters and for reward filters that are already unlocked or
            // owned through pro.
            if (this.lastFilterApplied != lastFilterApplied) {
                this.lastFilterApplied = lastFilterApplied
                filterCallBack?.filterUpdate(lastFilterApplied)
            }
        }
    }

    override fun OnFilterClick(position: Int) {
        // Indexing throws when position is outside the list, for example on an empty list; the
        // calls in the observers catch this.
        val tempFilterAdapterList = filterAdapterList.toList()
        val mFilterList = tempFilterAdapterList[position]
        filterSubFilterItems = mFilterList.items
        filtersChildAdapter?.apply {
            filterParentList = filterSubFilterItems
            tagTitle = mFilterList.tag_title
            tagImage = mFilterList.tag_img
            // -1 leaves no child highlighted in the newly shown category.
            currentPosition = -1
            notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        filterCallBack = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[FiltersViewModel::class.java]

        filtersParentAdapter = FiltersParentAdapter(mContext, this)
        _binding?.mIncluded?.categoryRecycler?.adapter = filtersParentAdapter
        viewModel?.requestStates?.observe(viewLifecycleOwner) { }

        viewModel?.apply {
            // Loading is started before observing; LiveData still delivers its latest value once
            // the view lifecycle is started.
            loadLocalFilters(mActivity)
            offlineFiltersCollection.observe(viewLifecycleOwner) { myFilterCollections ->
                myFilterCollections?.let { FC ->
                    filterData.addAll(FC)
                    // Rebuilt from the whole set on each emission. If the set yields Sepia, Basic,
                    // Vintage, the list goes [Sepia], then [Basic, Sepia], then [Basic, Sepia,
                    // Vintage]. The other categories keep the set's iteration order.
                    filterAdapterList.clear()
                    val iterator = filterData.iterator()

                    // "Basic" category is always shown first
                    while (iterator.hasNext()) {
                        val filterResponse = iterator.next()
                        if (filterResponse.title == "Basic") {
                            filterAdapterList.add(0, filterResponse)
                        } else {
                            filterAdapterList.add(filterResponse)
                        }
                    }
                    filtersParentAdapter?.apply {
                        // Gives the adapter the same list instance, so later clears and refills
                        // change its data directly.
                        filterParentList = filterAdapterList
                        notifyDataSetChanged()
                    }

                    try {
                        // Selects the first category; when the list is empty, the exception is
                        // swallowed.
                        OnFilterClick(0)
                    } catch (ex: Exception) {
                        ex.message
                    }
                }
            }
        }



        // The request is built with the fixed arguments 0 and 100 and does not read
        // filterRequestBody's contents.
        if (filterRequestBody != null) {
            val allFilterData =
                FiltersRequestBodyProvider.getAllFilterData(0, 100)
            viewModel?.apply {
                getAllFilters(allFilterData)
                filtersData.observe(viewLifecycleOwner) { myFilterCollections ->
                    myFilterCollections?.let { FC ->
                        filterData.addAll(FC)
                        filterAdapterList.clear()
                        val iterator = filterData.iterator()

                        while (iterator.hasNext()) {
                            val filterResponse = iterator.next()
                            if (filterResponse.title == "Basic") {
                                filterAdapterList.add(0, filterResponse)
                            } else {
                                filterAdapterList.add(filterResponse)
                            }
                        }
                        filtersParentAdapter?.apply {
                            filterParentList = filterAdapterList
                            notifyDataSetChanged()
                        }

                        try {
                            OnFilterClick(0)
                        } catch (ex: Exception) {
                            ex.message
                        }
                    }
                }
            }
        }





        // Created after the observers are registered; they only deliver once the view lifecycle is
        // started, so OnFilterClick finds this adapter set.
        filtersChildAdapter =
            FiltersChildAdapter(context = mContext, filterParentCallBack = this)
        _binding?.filterRecycler?.adapter = filtersChildAdapter
    }


}
