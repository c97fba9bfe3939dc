/*
 * Shows the solo frame categories as a row of category tabs above a swipeable pager with one page
 * per category, and keeps the two in step. Frame data comes from FramesViewModel as LiveData; the
 * result fills the tab adapter and sizes the pager, while a separate request-state stream toggles
 * the loading and no-internet overlays. Tab clicks move the pager, and pager swipes move the tab
 * highlight. A connectivity listener asks for the frames again once the network returns if none
 * have loaded yet. Banner and interstitial ads are driven from the lifecycle callbacks and the
 * back button.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.elrodex.photo.frame.pic.editor.databinding.ActivitySoloFrameBinding
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.RequestBodyProviders
import com.elrodex.photo.frame.pic.editor.ui.adapters.SoloAllCatAdapter
import com.elrodex.photo.frame.pic.editor.ui.adapters.SubCatViewPagerAdapter
import com.elrodex.photo.frame.pic.editor.utils.ConnectivityReceiver
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.FramesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SoloFramesActivity : Hilt_SoloFramesActivity(), SoloAllCatAdapter.SoloCategoryCallBack,
    ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Inflated on first access; setContentView in onCreate uses this same instance, so every view
     * reference points at the shown layout.
     */
    val binding by lazy { ActivitySoloFrameBinding.inflate(layoutInflater) }
    val framesViewModel: FramesViewModel by viewModels()
    lateinit var soloAllCategoryAdapter: SoloAllCatAdapter
    var subCatViewPagerAdapter: SubCatViewPagerAdapter? = null
    var framesData: List<FramesResponseItem>? = null
    var requestBodyProvider: RequestBodyProviders? = null
    var delayHandler: Handler? = null
    private val connectivityReceiver = ConnectivityReceiver()
    /**
     * Pager index to open at start; getIntExtra gives 0 when the extra is absent, and the value is
     * null only when intent is null.
     */
    var preSelectedCategoryPosition: Int? = 0

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        simpleInterstitialAdCall(lifecycleScope)
        setContentView(binding.root)

        // Initialize handler and banner ad
        delayHandler = Handler(Looper.getMainLooper())
        // Passes true here so the banner is reloaded on creation, while onResume passes false.
        bannerAd(true)

        // Set up connectivity receiver
        registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        preSelectedCategoryPosition = intent?.getIntExtra("pre_selected_pos", 0)

        // Set up the RecyclerView adapter for category selection
        soloAllCategoryAdapter = SoloAllCatAdapter(this@SoloFramesActivity, this)
        binding.categoriesRv.adapter = soloAllCategoryAdapter

        // Observe request states and update UI visibility accordingly
        framesViewModel.requestStates.observe(this) { state ->
            state?.let {
                // States other than these three change nothing. LOADING and FAILED each show one
                // overlay without hiding the other; only SUCCESS hides both.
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

        // Request data from ViewModel if provider is not null
        requestBodyProvider?.apply {
            // This request and its observer run only when requestBodyProvider is non-null.
            val body = RequestBodyProviders.getFrameHeaderBody("Solo")
            framesViewModel.getAllFrames(body).observe(this@SoloFramesActivity) {
                it?.let { frames ->
                    framesData = frames
                    framesViewModel.framesDataUpdated = framesData as ArrayList<FramesResponseItem>

                    // Update adapter data if `framesData` is not empty
                    if (!framesData.isNullOrEmpty()) {
                        soloAllCategoryAdapter.soloCategoryList =
                            framesData as ArrayList<FramesResponseItem>
                        soloAllCategoryAdapter.notifyDataSetChanged()
                    }

                    // Create the ViewPager adapter and attach it when there is data
                    subCatViewPagerAdapter = framesData?.let { data ->
                        SubCatViewPagerAdapter(
                            this@SoloFramesActivity, data.size
                        )
                    }
                    // The pager gets its adapter only when there is at least one category.
                    if (framesData?.isNotEmpty() == true) {
                        binding.sCategoriesItemVPager.adapter = subCatViewPagerAdapter
                    }
                }
            }
        }


        // Register page change callback for ViewPager
        binding.sCategoriesItemVPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The old row is notified before the index changes so it redraws unselected, then the
            // new row redraws selected. Swiping from page 2 to page 5 rebinds rows 2 and 5 and
            // scrolls the tab list to row 5.
            override fun onPageSelected(position: Int) {
                // Update the selected category in the adapter when ViewPager page changes
                soloAllCategoryAdapter.let { adapter ->
                    adapter.notifyItemChanged(adapter.soloSelectedPosition)
                    adapter.soloSelectedPosition = position
                    adapter.notifyItemChanged(adapter.soloSelectedPosition)
                    binding.categoriesRv.scrollToPosition(adapter.soloSelectedPosition)
                }
            }
        })

        // Delay setting the pre-selected category position in the ViewPager
        preSelectedCategoryPosition?.let { pos ->
            Log.e("SoloFrameActivity", "onCreateI: $preSelectedCategoryPosition")
            // The move waits 500 ms because ViewPager2 ignores setCurrentItem until it has an
            // adapter with items, and that adapter is attached only after the frames arrive.
            delayHandler?.postDelayed({
                binding.sCategoriesItemVPager.setCurrentItem(pos, false)
            }, 500L)
        }

        binding.backActivity.setOnSingleClickListener {

            // Both callbacks call onBackPressed, so the screen closes whichever way the
            // interstitial call finishes.
            showInterstitial({
                onBackPressed()
            }, {
                onBackPressed()
            }, isReloadAd = true)

        }
    }

    // Update the ViewPager position when a category is clicked in the RecyclerView
    override fun onCategoryClick(position: Int) {
        binding.sCategoriesItemVPager.setCurrentItem(position, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed page change so it cannot touch the pager after the activity is
        // destroyed.
        delayHandler?.removeCallbacksAndMessages(null)
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(connectivityReceiver)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Asks again only when the network is back and no frames are stored yet, so a reconnect
        // after a successful load sends no request.
        if (isConnected && framesViewModel.framesDataUpdated.isEmpty()
            && requestBodyProvider != null
        ) {
            val bodyRequest = RequestBodyProviders.getFrameHeaderBody("Solo")
            framesViewModel.getAllFrames(bodyRequest)
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()

    }

    override fun onResume() {
        super.onResume()
        // The listener is held on ConnectivityReceiver itself rather than on this instance, so it
        // is set on every resume to point callbacks back at this activity.
        ConnectivityReceiver.connectivityReceiverListener = this
        bannerAd(isReloadAd = false)

    }

    fun bannerAd(isReloadAd: Boolean) {
        // The banner is not shown while an app-open ad is on screen.
        if (!Constants.appOpen.isShowingAd) {
            onResumeBanner(
                binding.bannerContainer,
                binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer,
                isReloadAd
            )
        }
    }

    override fun onBackPressed() {
        // Logs the frame-replaced back event only while SoloEditorActivity's flag is set; leaving
        // happens either way.
        if (SoloEditorActivity.startActivityForResultCheck) {
            firebaseAnalytics.pushEvent(EventKey.FRAME_REPLACED_BACK, "solo", null)
        }
        super.onBackPressed()
    }

}
