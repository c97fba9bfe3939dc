/*
 * Shows frame categories as a horizontal list and a ViewPager2 with one page per category, and
 * keeps the two in step. The view model's request state shows or hides the loading and no-internet
 * overlays. Its frames LiveData fills the category adapter and builds a pager adapter sized to the
 * list. Tapping a category jumps the pager, and a page change moves the highlight and scrolls the
 * list. A connectivity receiver is registered in onCreate and unregistered in onDestroy, and it
 * retries the fetch when the connection returns while no frames are loaded.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.admobs.utils.SingleClickListener
import com.example.ads.utils.Constants
import com.elrodex.photo.frame.pic.editor.databinding.ActivityMultiplexFramesBinding
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.RequestBodyProviders
import com.elrodex.photo.frame.pic.editor.ui.adapters.MultiAllCatAdapter
import com.elrodex.photo.frame.pic.editor.ui.adapters.MultiViewPagerAdapter
import com.elrodex.photo.frame.pic.editor.utils.ConnectivityReceiver
import com.elrodex.photo.frame.pic.editor.viewmodels.MultiplexFramesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultiplexFramesActivity : Hilt_MultiplexFramesActivity(),
    MultiAllCatAdapter.MultiCategoryClick,
    ConnectivityReceiver.ConnectivityReceiverListener {

    private var multiplexAllCatAdapter: MultiAllCatAdapter? = null
    private var multiViewPagerAdapter: MultiViewPagerAdapter? = null
    /**
     * Null only when the activity has no intent; then no initial page jump is scheduled.
     */
    private var preSelectedCategoryPosition: Int? = 0
    private var allMultiplexFramesList: List<FramesResponseItem>? = null
    /**
     * Both the initial fetch and the reconnect retry run only while this is non-null.
     */
    var requestBodyProvider: RequestBodyProviders? = null

    private val multiplexFramesViewModel: MultiplexFramesViewModel by viewModels()

    private val binding: ActivityMultiplexFramesBinding by lazy {
        ActivityMultiplexFramesBinding.inflate(layoutInflater)
    }
    /**
     * Holds the delayed initial page jump so onDestroy can cancel it.
     */
    private var delayHandlerForViewPager: Handler? = null
    private val connectivityReceiver = ConnectivityReceiver()

    private fun bannerAd(fromResume: Boolean) {
        // The banner is skipped while an app-open ad is showing or starting.
        if (!Constants.appOpen.isShowingAd && !Constants.appOpenStarted) {
            onResumeBanner(
                this,
                binding.bannerContainer,
                binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer,
                fromResume
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        simpleInterstitialAdCall(this, lifecycleScope)
        setContentView(binding.root)

        delayHandlerForViewPager = Handler(Looper.getMainLooper())

        bannerAd(true)

        registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        // Defaults to 0 when the extra is missing, so the first category is selected.
        preSelectedCategoryPosition = intent?.getIntExtra("multiplex_pre_selected_pos", 0)

        multiplexAllCatAdapter = MultiAllCatAdapter(this, this)
        binding.multiAllCategoriesRv.adapter = multiplexAllCatAdapter


        multiplexFramesViewModel.requestStates.observe(this) {
            when (it) {
                RequestStates.LOADING -> {
                    binding.lyLoading.visibility = View.VISIBLE
                }

                RequestStates.SUCCESS -> {
                    binding.lyNoInternet.visibility = View.GONE
                    binding.lyLoading.visibility = View.GONE
                }

                RequestStates.FAILED -> {
                    binding.lyNoInternet.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        requestBodyProvider?.let { requestBodyProviders ->
            val header = requestBodyProviders.getFrameHeaderBody("Multiplex")
            multiplexFramesViewModel.getMultiplexFrames(header).observe(this) {
                it?.let {
                    allMultiplexFramesList = it
                    // The cast requires the emitted list to be an ArrayList at runtime. Storing it
                    // in the view model lets onNetworkConnectionChanged see that data has already
                    // arrived.
                    multiplexFramesViewModel.multiplexFramesDataUpdated = it as ArrayList
                    updateRvAllMultiplexFrames(multiplexFramesViewModel.multiplexFramesDataUpdated)
                    // The pager adapter gets only the item count, so the pages and the category
                    // rows line up by index.
                    multiViewPagerAdapter = allMultiplexFramesList?.let { list ->
                        this@MultiplexFramesActivity.let { context ->  MultiViewPagerAdapter(
                            context,
                            list.size
                        ) }
                    }

                    // The adapter is attached only when there is at least one category.
                    if (it.isNotEmpty()) {
                        binding.multiplexItemVPager.adapter = multiViewPagerAdapter
                    }
                }
            }
        }

        binding.multiplexItemVPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //Do Nothing
            }

            override fun onPageSelected(position: Int) {
                // Move the highlighted category to the selected page
                multiplexAllCatAdapter?.let { adapter ->
                    adapter.notifyItemChanged(adapter.multiSelectedPosition)
                    adapter.multiSelectedPosition = position
                    adapter.notifyItemChanged(position)
                }
                binding.multiAllCategoriesRv.scrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                //Do Nothing
            }
        })

        binding.backActivity.setOnClickListener(SingleClickListener {
            // Both callbacks passed to showInterstitial call onBackPressed, so the screen closes
            // by either path.
            showInterstitial(this, {
                onBackPressed()
            }, {
                onBackPressed()
            }, true)
        })

        preSelectedCategoryPosition?.let { intPos ->
            delayHandlerForViewPager?.postDelayed({
                binding.multiplexItemVPager.setCurrentItem(intPos, false)
            },1000)
        }
    }

    private fun updateRvAllMultiplexFrames(multiplexFramesList: List<FramesResponseItem>) {
        // Checks the stored field rather than the parameter. An empty result leaves the adapter's
        // existing list as it is.
        if (!allMultiplexFramesList.isNullOrEmpty()) {
            multiplexAllCatAdapter?.apply {
                this.multiplexFramesList.run {
                    clear()
                    addAll(multiplexFramesList)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending page jump so it cannot touch the views after the activity is
        // destroyed.
        delayHandlerForViewPager?.removeCallbacksAndMessages(null)
        unregisterReceiver(connectivityReceiver)
    }

    override fun onMultiCategoryClick(position: Int) {
        // Jumps without animation. The pager's onPageSelected then moves the category highlight.
        binding.multiplexItemVPager.setCurrentItem(position, false)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Refetches only when the connection is back, nothing has loaded yet and a provider
        // exists.
        if (isConnected && multiplexFramesViewModel.multiplexFramesDataUpdated.isEmpty() && requestBodyProvider != null) {
            val header = requestBodyProvider?.getFrameHeaderBody("Multiplex")
            multiplexFramesViewModel.getMultiplexFrames(header ?: return)
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()
    }

    override fun onResume() {
        super.onResume()
        // The receiver reports through this shared listener, so the visible activity takes it over
        // each time it resumes.
        ConnectivityReceiver.connectivityReceiverListener = this
        bannerAd(false)
    }

}
