/*
 * Shows the sticker picker in the photo editor: a category list above a grid of the chosen
 * category's stickers. Stickers bundled in assets and, when a request body is given, stickers from
 * the repository both flow through view model LiveData into one de-duplicated set. That set is
 * rebuilt into the category adapter each time either source delivers. Taps on a category fill the
 * child adapter, and taps on a sticker are gated by pro status or a rewarded ad before reaching
 * the host through stickerCallback. A shared RequestStates LiveData drives the loading, error and
 * no-response panels.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.example.ads.admobs.utils.loadRewardedInterstitial
import com.example.ads.admobs.utils.showRewardedInterstitial
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.inapp.repo.helpers.Constants
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.checkStickerUnlocked
import com.elrodex.photo.frame.pic.editor.databinding.FragmentStickersBinding
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerItem
import com.elrodex.photo.frame.pic.editor.models.sticker.StickerResponseItem
import com.elrodex.photo.frame.pic.editor.onCancelTimer
import com.elrodex.photo.frame.pic.editor.repository.StickersRequestBodyProviders
import com.elrodex.photo.frame.pic.editor.rewardedDialog
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showMyDialog
import com.elrodex.photo.frame.pic.editor.showProScreen
import com.elrodex.photo.frame.pic.editor.ui.adapters.sticker.StickerChildAdapter
import com.elrodex.photo.frame.pic.editor.ui.adapters.sticker.StickerParentAdapter
import com.elrodex.photo.frame.pic.editor.utils.Constant
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.StickersViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts both sticker lists and acts as the callback for the category adapter and the child
 * adapter, so their taps land in onStickerClick and onChildStickerClick.
 */
@AndroidEntryPoint
class StickersFragment : Hilt_StickersFragment(), StickerParentAdapter.StickerParentCallBack,
    StickerChildAdapter.StickerChildCallBack {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through a safe call.
     */
    private var _binding: FragmentStickersBinding? = null
    /**
     * Receives chosen stickers and tick or close actions; it is set by getInstance, and every use
     * is a safe call, so a null callback just drops the event.
     */
    var stickerCallback: com.elrodex.photo.frame.pic.editor.ui.fragments.StickerCallBack? = null
    var rewardedDialog: Dialog? = null
    var stickerRequestBody: StickersRequestBodyProviders? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity
    /**
     * Scoped to the activity, so the loaded sticker state outlives this fragment's view.
     */
    private val stickersViewModel: StickersViewModel by activityViewModels()
    /**
     * Merges offline and remote categories; being a set, an item equal to one already held is not
     * added twice when both sources deliver it.
     */
    private val stickersData = hashSetOf<StickerResponseItem>()
    private var stickersChildAdapter: StickerChildAdapter? = null
    /**
     * Ordered copy of stickersData that the category adapter and onStickerClick index into,
     * rebuilt on every delivery.
     */
    private val stickerAdapterList = ArrayList<StickerResponseItem>()
    /**
     * Items of the last opened category; onStickerClick writes it, and it becomes null when that
     * category has no items.
     */
    private var stickerSubItems: List<StickerItem>? = mutableListOf()
    /**
     * Position of the last tapped child sticker, -1 until one is tapped; it is pushed back into
     * the child adapter after pro status changes or an ad unlock.
     */
    private var selectedPosition = -1
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    //region Attach
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws if the host is not an AppCompatActivity, and the ad, dialog and
        // pro-screen helpers all need that type.
        mActivity = context as AppCompatActivity
    }
    //endregion

    //region onResume
    override fun onResume() {
        super.onResume()
        // Clears the previous observer first, so repeated resumes do not stack up duplicate
        // observers on the fragment lifecycle.
        Constants.isProVersion.removeObservers(this)
        Constants.isProVersion.observe(this) {
            // When the user turns pro, locks no longer apply, so the last tapped position is
            // restored and the grid is redrawn.
            if (Constants.isProVersion()) {
                stickersChildAdapter?.selectedPosition = selectedPosition
                stickersChildAdapter?.notifyDataSetChanged()
            }
        }
    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentStickersBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Remove the sticker bottom observers of this view
        stickersViewModel.showStickerBottom.removeObservers(viewLifecycleOwner)
        // Passes the rewarded dialog, which may still be null, so its timer does not outlive the
        // view.
        mActivity.onCancelTimer(rewardedDialog)
        // Drops the binding so that no views are held after the view is destroyed.
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //region Tick Btn & Close Btn Click Listiner
        _binding?.mIncluded?.tickBtn?.setOnSingleClickListener {
            // firebaseAnalytics is lateinit, so a click before getInstance has set it would throw.
            firebaseAnalytics.pushEvent(EventKey.STICKER_SELECTION_TICK, Constant.editorKey, null)
            stickerCallback?.setVisibility(View.GONE)
            stickerCallback?.stickerSelected()
        }
        _binding?.mIncluded?.closeBtn?.setOnSingleClickListener {
            firebaseAnalytics.pushEvent(EventKey.STICKER_SELECTION_CROSS, Constant.editorKey, null)
            stickerCallback?.setVisibility(View.GONE)
            stickerCallback?.stickersCanceled()
        }
        //endregion

        // observe activity view model request states

        stickersViewModel.requestStates.observe(viewLifecycleOwner,requestStatesObserver())

        // load offline stickers and call apis
        stickersViewModel.loadOffLineStickers(mContext)
        // Without a request body only offline stickers are shown; loadStickerMutableList also
        // relies on this check to avoid its non-null assertion failing.
        if (stickerRequestBody != null){
            stickersViewModel.loadStickerMutableList(stickerRequestBody)
        }

        // set child Adapter
        stickersChildAdapter = StickerChildAdapter(mContext, this)
        _binding?.stickerChildRecycler?.adapter = stickersChildAdapter

        stickersViewModel.showStickerBottom.observe(viewLifecycleOwner,showStickerBottomObservers())

    }


    /**
     * Chooses one of three paths. Pro-tagged stickers open the pro screen for non-pro users.
     * Reward-tagged stickers whose cat_id is not unlocked open a rewarded dialog for non-pro
     * users. Every other case, pro users included, applies the sticker at once.
     */
    override fun onChildStickerClick(stickerItem: StickerItem, tagTitle: String, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        if (tagTitle == "Pro" && !Constants.isProVersion()) {
            mActivity.showProScreen()
        }else if (tagTitle == "Reward" && !checkStickerUnlocked(stickerItem.cat_id) && !Constants.isProVersion()){
            // Starts loading the ad while the dialog is shown, so it can be ready if the user
            // chooses to watch.
            mActivity.loadRewardedInterstitial({}, {})
            rewardedDialog =  mActivity.rewardedDialog(
                getString(R.string.unlock_string),
                getString(R.string.watch_ad_content),
                stickerItem.cover
            ) {
                // A true result from the dialog means the user chose to go pro; a false result
                // plays the rewarded ad.
                if (it && activity is AppCompatActivity){
                    mActivity.showProScreen()
                } else {
                    mActivity.showRewardedInterstitial({
                        val id = stickerItem.cat_id
                        // The unlocked list may not exist yet, so it is created before the first
                        // cat_id is added.
                        if (Constant.unlockedStickers == null) {
                            Constant.unlockedStickers = arrayListOf()
                        }
                        // Unlocking is per category: every sticker sharing this cat_id then passes
                        // checkStickerUnlocked. Repeated unlocks add duplicate ids.
                        Constant.unlockedStickers?.add(id)
                        stickersChildAdapter?.selectedPosition = this.selectedPosition
                        stickersChildAdapter?.notifyDataSetChanged()
                        stickerCallback?.stickerUpdate(stickerItem)
                    }, {})
                }
            }
            // rewardedDialog was assigned just above, so the assertion holds here.
            mActivity.showMyDialog(rewardedDialog!!)
        }else {
            stickerCallback?.stickerUpdate(stickerItem)
        }
    }

    /**
     * An extension on the view model, so stickersRepository and requestStates resolve to the view
     * model's members while the fragment's observer helpers stay reachable.
     */
    private fun StickersViewModel.loadStickerMutableList(stickerRequestBody: StickersRequestBodyProviders?) {
        // A provider that returns null makes the assertion below throw.
        val requestBody = stickerRequestBody?.extractStickersRequestBody()
        requestStates.value = RequestStates.LOADING
        // The repository answers from its cached list or requests it from the api
        stickersRepository.callAllStickersData(requestBody!!, requestStates)
        // The label picks the view model's stickersData LiveData, not the fragment's set of the
        // same name.
        this@loadStickerMutableList.stickersData.observe(
            viewLifecycleOwner,
            stickersDataObserver()
        )
    }

    /**
     * Reads the bundled stickers synchronously from assets and publishes them before observing.
     */
    private fun StickersViewModel.loadOffLineStickers(context: Context) {
        requestStates.value = RequestStates.LOADING
        stickersRepository.apply {
            offlineStickersCollection.value =
                readStickersFromAssets(context)?.toList()
        }
        // A null read leaves the state at LOADING, because nothing here reports a failure.
        if (stickersRepository.offlineStickersCollection.value != null) {
            requestStates.value = RequestStates.SUCCESS
        }
        this@loadOffLineStickers.offlineStickersCollection.observe(
            viewLifecycleOwner,
            offlineStickersDataObserver()
        )
    }

    private fun showStickerBottomObservers() = Observer<Boolean?> {
        // A null value is ignored and leaves both buttons as they were.
        it?.let { show ->
            if (show) {
                _binding?.mIncluded?.tickBtn?.show()
                _binding?.mIncluded?.closeBtn?.show()
            } else {
                _binding?.mIncluded?.tickBtn?.hide()
                _binding?.mIncluded?.closeBtn?.hide()
            }
        }
    }

    /**
     * Each delivery adds to the set and rebuilds the whole category list. For example, a set
     * holding [Food, Emoji, Love] becomes [Emoji, Food, Love], because each Emoji item is inserted
     * at index 0. With several Emoji items, the last one reached comes first.
     */
    @Suppress("UNCHECKED_CAST")
    private fun offlineStickersDataObserver() = Observer<List<StickerResponseItem?>?> {
        it?.let {
            stickersData.addAll(it as Collection<StickerResponseItem>)
            stickerAdapterList.clear()
            stickersData.forEach { item ->
                if (item.title == "Emoji") {
                    stickerAdapterList.add(0, item)
                } else {
                    stickerAdapterList.add(item)
                }
            }
            val stickerParentAdapter =
                StickerParentAdapter(mContext, stickerAdapterList.toList(), this)
            // A fresh adapter gets a snapshot copy, so later rebuilds of stickerAdapterList do not
            // change the list it is already showing.
            _binding?.mIncluded?.categoryRecycler?.adapter = stickerParentAdapter
            try {
                // Opens the first category automatically. With an empty list, indexing throws, and
                // the catch keeps the observer from crashing, leaving the child grid unchanged.
                this.onStickerClick(0)
            } catch (error: Exception) {
                error.message
            }
        }
    }

    /**
     * Same merge as the offline observer, fed by the remote data. Because the set keeps offline
     * items too, a remote delivery extends the list rather than replacing it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stickersDataObserver() = Observer<List<StickerResponseItem?>?> {
        it?.let {
            stickersData.addAll(it as Collection<StickerResponseItem>)
            stickerAdapterList.clear()
            for (item in stickersData) {
                if (item.title == "Emoji") {
                    stickerAdapterList.add(0, item)
                } else {
                    stickerAdapterList.add(item)
                }
            }
            val stickerParentAdapterApi =
                StickerParentAdapter(mContext, stickerAdapterList.toList(), this)
            _binding?.mIncluded?.categoryRecycler?.adapter = stickerParentAdapterApi
            try {
                this.onStickerClick(0)
            } catch (error: Exception) {
                error.message
            }
        }
    }
    /**
     * FAIL is passed on unchanged, but showStickerRequestStates has no FAIL branch, so it shows
     * the no-response panel. Null and any other state, NO_INTERNET included, are mapped to
     * NO_RESPONSE.
     */
    private fun requestStatesObserver() = Observer<RequestStates?> {
        when (it) {
            RequestStates.LOADING ->{
                showStickerRequestStates(RequestStates.LOADING)
            }
            RequestStates.SUCCESS -> {
                showStickerRequestStates(RequestStates.SUCCESS)
            }
            RequestStates.FAIL -> {
                showStickerRequestStates(RequestStates.FAIL)
            }
            RequestStates.ERROR -> {
                showStickerRequestStates(RequestStates.ERROR)
            }
            else -> {
                showStickerRequestStates(RequestStates.NO_RESPONSE)
            }
        }
    }
    /**
     * Hides every panel and the status banner first, then shows only what the given state needs,
     * so no view from a previous state remains visible.
     */
    private fun showStickerRequestStates(stickerLoadingStates: RequestStates) {
        _binding?.mIncluded?.includeErrorView?.mainLayoutState?.hide()
        _binding?.mIncluded?.includeNoInternetView?.mainLayoutState?.hide()
        _binding?.mIncluded?.includeNoResponseView?.mainLayoutState?.hide()
        _binding?.mIncluded?.InternetConnectionStatusViewBg?.hide()
        _binding?.mIncluded?.internetStatus?.apply {
            text = getString(R.string.no_internet)
            background = ContextCompat.getDrawable(this@StickersFragment.requireContext(), R.drawable.layout_bg_red)
            hide()
        }

        when (stickerLoadingStates) {
            // Success shows the list and keeps the status banner hidden.
            RequestStates.SUCCESS -> {
                _binding?.mIncluded?.mainRecyclerView?.show()
                _binding?.mIncluded?.mainLayoutState?.hide()
                _binding?.mIncluded?.InternetConnectionStatusViewBg?.hide()
            }
            RequestStates.ERROR -> {
                _binding?.mIncluded?.mainRecyclerView?.hide()
                _binding?.mIncluded?.mainLayoutState?.show()

                _binding?.mIncluded?.includeErrorView?.loadFailed?.show()
                _binding?.mIncluded?.includeErrorView?.noInternet?.hide()
                _binding?.mIncluded?.includeErrorView?.noResponse?.hide()

                _binding?.mIncluded?.InternetConnectionStatusViewBg?.show()
                _binding?.mIncluded?.internetStatus?.apply {
                    show()
                    text = getString(R.string.loading_failed_please_check_your_network)
                    background = ContextCompat.getDrawable(this@StickersFragment.requireContext(), R.drawable.layout_bg_red_transparent)
                }

            }
            // Loading keeps the state layout visible with none of the error views, plus an
            // updating banner.
            RequestStates.LOADING -> {
                _binding?.mIncluded?.mainRecyclerView?.hide()
                _binding?.mIncluded?.mainLayoutState?.show()

                _binding?.mIncluded?.includeErrorView?.loadFailed?.hide()
                _binding?.mIncluded?.includeErrorView?.noInternet?.hide()
                _binding?.mIncluded?.includeErrorView?.noResponse?.hide()

                _binding?.mIncluded?.InternetConnectionStatusViewBg?.show()
                _binding?.mIncluded?.internetStatus?.apply {
                    show()
                    text = getString(R.string.updating_now)
                    background = ContextCompat.getDrawable(this@StickersFragment.requireContext(), R.drawable.layout_bg_menu_popup)
                }
            }
            RequestStates.NO_INTERNET -> {
                _binding?.mIncluded?.mainRecyclerView?.hide()
                _binding?.mIncluded?.mainLayoutState?.show()

                _binding?.mIncluded?.includeErrorView?.loadFailed?.hide()
                _binding?.mIncluded?.includeErrorView?.noInternet?.show()
                _binding?.mIncluded?.includeErrorView?.noResponse?.hide()

                _binding?.mIncluded?.InternetConnectionStatusViewBg?.show()
                _binding?.mIncluded?.internetStatus?.apply {
                    show()
                    text = getString(R.string.no_internet)
                    background = ContextCompat.getDrawable(this@StickersFragment.requireContext(), R.drawable.layout_bg_red_transparent)
                }
            }
            else -> {

                _binding?.mIncluded?.mainRecyclerView?.hide()
                _binding?.mIncluded?.mainLayoutState?.show()

                _binding?.mIncluded?.includeErrorView?.loadFailed?.hide()
                _binding?.mIncluded?.includeErrorView?.noInternet?.hide()
                _binding?.mIncluded?.includeErrorView?.noResponse?.show()

                _binding?.mIncluded?.InternetConnectionStatusViewBg?.show()
                _binding?.mIncluded?.internetStatus?.apply {
                    show()
                    text = getString(R.string.no_response_from_server)
                    background = ContextCompat.getDrawable(this@StickersFragment.requireContext(), R.drawable.layout_bg_red_transparent)
                }
            }
        }
    }

    /**
     * The index must be inside stickerAdapterList, or toList()[item] throws. A category with null
     * items still sets stickerSubItems to null but leaves the child adapter showing the previous
     * category.
     */
    override fun onStickerClick(item: Int) {
        stickerAdapterList.toList()[item].let {
            val list = it.items
            stickerSubItems = list
            list?.let { subItems ->
                stickersChildAdapter?.apply {
                    stickerChildList = subItems
                    tagTitle = it.tag_title
                    tagImage = it.tag_img
                    // Clears the selection, because a position from another category would point
                    // at an unrelated sticker.
                    selectedPosition = -1
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Only stickerUpdate is abstract, so a lambda can implement this interface and the other three
     * calls default to doing nothing.
     */
    fun interface StickerCallBack {
        fun stickerUpdate(stickerItem: StickerItem)
        fun stickerSelected() {}
        fun stickersCanceled() {}
        fun setVisibility(int: Int) {}
    }

    companion object {
        /**
         * Sets the callback, request body and analytics on the new instance directly, so the
         * fragment must be created here before use.
         */
        fun getInstance(
            stickerCallback: com.elrodex.photo.frame.pic.editor.ui.fragments.StickerCallBack,
            stickerRequestBody: StickersRequestBodyProviders?,
            fireBaseAnalytics: FirebaseAnalyticsService
        ) = StickersFragment().apply {
            this.stickerCallback = stickerCallback
            this.stickerRequestBody = stickerRequestBody
            this.firebaseAnalytics = fireBaseAnalytics
        }
    }

}
