/*
 * Shows dual photo frames by category, keeping a horizontal category list and a ViewPager2 of
 * subcategory pages in step so that the highlighted category follows the visible page. Frame data
 * and request states come from DualFramesViewModel. The request states show or hide the loading
 * and no-internet layouts. A connectivity receiver is registered in onCreate and unregistered in
 * onDestroy. Through the static listener set in onResume, it requests the frames again when the
 * network comes back and nothing has been stored yet. Banner and interstitial ads are wired into
 * creation, pause, resume and the back button.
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

import com.example.ads.admobs.utils.SingleClickListener
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.admobs.utils.simpleInterstitialAdCall
import com.example.ads.utils.Constants
import com.elrodex.photo.frame.pic.editor.databinding.ActivityDualFramesBinding
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.RequestBodyProviders
import com.elrodex.photo.frame.pic.editor.ui.adapters.DualAllCatAdapter
import com.elrodex.photo.frame.pic.editor.ui.adapters.DualSubCatViewPagerAdapter
import com.elrodex.photo.frame.pic.editor.utils.ConnectivityReceiver
import com.elrodex.photo.frame.pic.editor.viewmodels.DualFramesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DualFramesActivity : Hilt_DualFramesActivity(), DualAllCatAdapter.DualCategoryClick,
    ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Inflated lazily on first access, which is binding.root in setContentView, so every later
     * view lookup uses this same instance.
     */
    val binding by lazy {
        ActivityDualFramesBinding.inflate(layoutInflater)
    }

    private val dualFramesViewModel: DualFramesViewModel by viewModels()

    private lateinit var dualAllCatAdapter: DualAllCatAdapter
    var requestBodyProvider: RequestBodyProviders? = null
    /**
     * Nullable because it is read through intent?.getIntExtra. It falls back to 0 when the
     * launching intent has no "dual_pre_selected_pos" extra.
     */
    private var preSelectedCategoryPosition: Int? = 0
    /**
     * Holds the latest API list. The same list is also stored in the ViewModel, whose emptiness
     * onNetworkConnectionChanged checks before retrying.
     */
    private var allDualFramesList: ArrayList<FramesResponseItem>? = null
    private var subCatViewPagerAdapter: DualSubCatViewPagerAdapter? = null
    /**
     * Main-looper handler used only for the delayed first page jump; its pending callbacks are
     * cleared in onDestroy.
     */
    private var delayHandlerForViewPager: Handler? = null
    private var internetConnection: ConnectivityReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // simple Interstitial
        simpleInterstitialAdCall(this, lifecycleScope)
        setContentView(binding.root)
        bannerAd(true)

        delayHandlerForViewPager = Handler(Looper.getMainLooper())

        /*Initializing internetConnectionReceiver*/
        internetConnection = ConnectivityReceiver()
        // CONNECTIVITY_ACTION broadcasts reach onNetworkConnectionChanged through the listener
        // assigned in onResume.
        registerReceiver(internetConnection, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        /*Pre Selected Category Position passed with the launching intent*/
        preSelectedCategoryPosition = intent?.getIntExtra("dual_pre_selected_pos", 0)

        /*Category RV Adapter*/
        dualAllCatAdapter = DualAllCatAdapter(this, this)
        binding.dualAllCategoriesRv.adapter = dualAllCatAdapter

        /*Observing Data Request States and based on those states, Loader and No Internet Layout will Update */
        dualFramesViewModel.requestStates.observe(this) { state ->
            state?.let {
                // Each state only changes the layouts it names. Only SUCCESS hides both the loader
                // and the no-internet layout.
                when (state) {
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

        // Frames are requested only when a request body provider is present. The body is built for
        // the "Dual" frame header.
        if (requestBodyProvider != null) {
            /*Fetching Frames from API*/
            val dualFramesReqBody =
                requestBodyProvider?.getFrameHeaderBody("Dual")
            dualFramesViewModel.getDualFrames(dualFramesReqBody!!).observe(this) { responseList ->
                if (responseList != null) {
                    /*Saving Api List in a variable*/
                    allDualFramesList = responseList as ArrayList<FramesResponseItem>

                    /*Saving api response list here in ViewModel*/
                    dualFramesViewModel.dualFramesDataUpdated = allDualFramesList!!

                    // The category list is replaced only for a non-empty response, so an empty one
                    // leaves the current rows shown.
                    if (!allDualFramesList.isNullOrEmpty()) {
                        dualAllCatAdapter.dualFramesList = allDualFramesList!!
                        dualAllCatAdapter.notifyDataSetChanged()
                    }

                    /*This Adapter Handles Subcategories, Placed Inside View Pager*/
                    subCatViewPagerAdapter = allDualFramesList?.size?.let {
                        // One pager page per category: a response of 5 categories gives a 5-page
                        // adapter.
                        DualSubCatViewPagerAdapter(this, it)
                    }

                    // For an empty response the pager is not given the new adapter.
                    if (responseList.isNotEmpty()) {
                        binding.categoriesItemVPager.adapter = subCatViewPagerAdapter
                    }
                }
            }
        }

        // On Page Change Listener for Categories View Pager, Decides which RV item should be look selected or not
        binding.categoriesItemVPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(dualSelectedPosition: Int) {
                super.onPageSelected(dualSelectedPosition)
                // Redraws the previously selected row before storing the new index, then redraws
                // the new row. Moving from page 2 to page 4 rebinds rows 2 and 4 and scrolls the
                // list to row 4.
                dualAllCatAdapter.notifyItemChanged(dualAllCatAdapter.dualSelectedPosition)
                dualAllCatAdapter.dualSelectedPosition = dualSelectedPosition
                dualAllCatAdapter.notifyItemChanged(dualSelectedPosition)
                binding.dualAllCategoriesRv.scrollToPosition(dualSelectedPosition)
            }
        })

        // The jump is delayed by 1000 ms and made without animation. The page it selects then
        // updates the highlight through onPageSelected.
        preSelectedCategoryPosition?.let { pos ->
            delayHandlerForViewPager?.postDelayed({
                binding.categoriesItemVPager.setCurrentItem(pos, false)
            }, 1000)
        }

        binding.backActivity.setOnClickListener(SingleClickListener {
            // Both callbacks given to showInterstitial call onBackPressed, so whichever one the ad
            // helper invokes, the screen closes.
            showInterstitial(this, {
                onBackPressed()
            }, { onBackPressed() }, true)
        })
    }

    private fun bannerAd(isGone: Boolean) {
        // The banner is loaded only while no app-open ad is showing. isGone is passed as true from
        // onCreate and false from onResume.
        if (!Constants.appOpen.isShowingAd)
            onResumeBanner(
                this, binding.bannerContainer, binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer, isGone
            )
    }

    /*Category RV Item Click*/
    override fun onCategoryClick(position: Int) {
        // Moves the pager without animation. The registered page callback then moves the highlight
        // and scrolls the list.
        binding.categoriesItemVPager.setCurrentItem(position, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed page jump so it cannot run against this destroyed activity's
        // views.
        delayHandlerForViewPager?.removeCallbacksAndMessages(null)

        /*Unregistering internetConnection Receiver*/
        unregisterReceiver(internetConnection)

        // Destroys the native ad held in the shared Constants object, if one is set.
        val nativeAd = Constants.native.nativeAd
        nativeAd?.destroy()
    }

    /*If Internet was not connected and then Comes back After Some Time, then this method will take care of calling api, as automatic call is only one time in onCreate method*/
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            // Retries only while the ViewModel has no stored frames and a provider exists, because
            // onCreate fetches automatically just once.
            if (dualFramesViewModel.dualFramesDataUpdated.isEmpty() && requestBodyProvider != null) {
                val dualFramesReqBody =
                    requestBodyProvider?.getFrameHeaderBody("Dual")
                dualFramesViewModel.getDualFrames(dualFramesReqBody!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseBanner()
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume so that the static receiver listener points at this activity
        // instance.
        ConnectivityReceiver.connectivityReceiverListener = this
        bannerAd(false)
    }
}
