/*
 * Shows PIP frame categories as a list kept in step with a ViewPager2 that has one page per
 * category, and shows or hides the loading and no-internet layouts from the view model's request
 * state. Tapping a category pushes its items into viewModel.currentFramesList and jumps the pager
 * to it. Swiping a page moves the list's highlight to match. A connectivity receiver is registered
 * in onCreate and unregistered in onDestroy, and it fetches again when the network returns and
 * nothing has loaded yet. Ad helpers run on create, resume, pause and back.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.elrodex.photo.frame.pic.editor.databinding.ActivityPipFramesBinding
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.RequestBodyProviders
import com.elrodex.photo.frame.pic.editor.ui.adapters.PipAllCatAdapter
import com.elrodex.photo.frame.pic.editor.ui.adapters.PipSubCatViewPagerAdapter
import com.elrodex.photo.frame.pic.editor.utils.ConnectivityReceiver
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.PipFramesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PipFramesActivity : Hilt_PipFramesActivity(), PipAllCatAdapter.PipCategoryCallBack,
    ConnectivityReceiver.ConnectivityReceiverListener {
    private lateinit var pipAllCatAdapter: PipAllCatAdapter

    private var pipSubCatViewPagerAdapter: PipSubCatViewPagerAdapter? = null
    private var pipSubCategoriesData: List<Item>? = null
    private var delayHandlerForViewPager: Handler? = null
    private val connectivityReceiver = ConnectivityReceiver()
    private val viewModel: PipFramesViewModel by viewModels()
    var requestBodyProvider: RequestBodyProviders? = null
    private var allPipFramesList: List<FramesResponseItem>? = null
    /**
     * Category index to open on start; it is read from the intent in onCreate.
     */
    private var preSelectedCategoryPosition: Int? = 0

    private val binding: ActivityPipFramesBinding by lazy {
        ActivityPipFramesBinding.inflate(layoutInflater)
    }

    /**
     * Expects position to index the loaded category list. It returns early if no data has arrived
     * yet or that category has no items.
     */
    override fun onCategoryClick(position: Int) {
        var pipSubCatList = allPipFramesList?.get(position)?.items ?: return
        pipSubCategoriesData = pipSubCatList

        viewModel.currentFramesList.value = pipSubCategoriesData
        // Jumps without animation; the pager's onPageSelected callback then moves the list
        // highlight to the same position.
        binding.pCategoriesItemVPager.setCurrentItem(position, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        simpleInterstitialAdCall(this,lifecycleScope)
        setContentView(binding.rootView)
        // Bound to the main looper so the delayed preselection runs on the UI thread; onDestroy
        // clears its pending callbacks.
        delayHandlerForViewPager = Handler(Looper.getMainLooper())
        bannerAd(true)
        registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        preSelectedCategoryPosition = intent?.getIntExtra("pip_pre_selected_pos", 0)
        // LOADING shows the loader and FAILED shows the no-internet layout without hiding the
        // loader; only SUCCESS hides both. Any other state leaves the views as they are.
        viewModel.requestStates.observe(this@PipFramesActivity) {
            it.let {
                when (it) {
                    RequestStates.LOADING -> {
                        binding.lyLoading.visibility = View.VISIBLE
                    }

                    RequestStates.FAILED -> {
                        binding.lyNoInternet.visibility = View.VISIBLE
                    }

                    RequestStates.SUCCESS -> {
                        binding.lyNoInternet.visibility = View.GONE
                        binding.lyLoading.visibility = View.GONE
                    }

                    else -> {}
                }

            }
        }
        // The fetch and its observer are set up only when requestBodyProvider is non-null.
        requestBodyProvider?.let {
            viewModel.getPipFrames(
                RequestBodyProviders.getFrameHeaderBody("PIP")
            ).observe(this@PipFramesActivity) {
                it?.let {
                    allPipFramesList = it
                    // onNetworkConnectionChanged checks this stored list to decide whether to
                    // fetch again.
                    viewModel.pipFramesDataUpdated = it as ArrayList<FramesResponseItem>
                    allPipFramesList?.let { it1 ->
                        if (it1.isNotEmpty()) {
                            pipAllCatAdapter.pipFrameList = it1 as ArrayList<FramesResponseItem>
                        }
                    }
                    // The page count equals the category count; for example, 5 categories give 5
                    // pages.
                    pipSubCatViewPagerAdapter = allPipFramesList?.size?.let { it1 ->
                        PipSubCatViewPagerAdapter(
                            this@PipFramesActivity,
                            it1
                        )
                    }
                    // An empty response leaves the pager with no adapter, so it shows no pages.
                    if (allPipFramesList?.isNotEmpty() == true) {
                        binding.pCategoriesItemVPager.adapter = pipSubCatViewPagerAdapter
                    }
                }
            }
        }
        // Built after the fetch observer is registered. LiveData delivers only once the activity
        // is started, so the adapter exists before that callback writes pipFrameList.
        pipAllCatAdapter = PipAllCatAdapter(this, this@PipFramesActivity)
        binding.pipAllCategoriesRv.adapter = pipAllCatAdapter
        binding.pCategoriesItemVPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pipAllCatAdapter.apply {
                    // The old row is redrawn before selectedPosition is overwritten, so its
                    // highlight is cleared; then the new row is drawn highlighted.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(position)
                    binding.pipAllCategoriesRv.scrollToPosition(position)
                }
            }
        })
        // Select the requested category once the pager has had time to set up
        preSelectedCategoryPosition?.let { preSelectedCategoryPosition ->
            delayHandlerForViewPager?.postDelayed(
                {
                    // Runs 1000 ms after onCreate. If the frames have not loaded by then,
                    // onCategoryClick returns early and no category is preselected. For example,
                    // an extra of 3 selects the fourth category.
                    onCategoryClick(preSelectedCategoryPosition)
                },
                1000
            )
        }
        binding.backActivity.setOnSingleClickListener {
            // Both callbacks call onBackPressed, so the screen closes on either outcome of the
            // interstitial.
            showInterstitial(
                this@PipFramesActivity,
                {
                    onBackPressed()
                },
                {
                    onBackPressed()
                },
                true
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending preselection so it cannot fire after the activity is destroyed.
        delayHandlerForViewPager?.removeCallbacksAndMessages(null)
        unregisterReceiver(connectivityReceiver)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            // Fetches again only when connected and no frames are stored; when data has already
            // loaded, a reconnect does nothing.
            if (viewModel.pipFramesDataUpdated.isEmpty()) {
                requestBodyProvider?.let {
                    viewModel.getPipFrames(
                        RequestBodyProviders.getFrameHeaderBody("PIP")
                    )
                }
            }
        }
    }

    private fun bannerAd(loadAd: Boolean) {
        // Skips the banner while an app-open ad is showing. onCreate passes true to reload it, and
        // onResume passes false.
        if (!Constants.appOpen.isShowingAd) {
            onResumeBanner(
                activity = this,
                container = binding.bannerContainer,
                adContainer = binding.bannerLayout.adContainer,
                shimmer = binding.bannerLayout.shimmerViewContainer,
                reload = loadAd
            )
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the activity that resumed most recently receives connectivity
        // changes.
        ConnectivityReceiver.connectivityReceiverListener = this
        bannerAd(false)
    }
}
