/*
 * Shows a premium upsell screen: an auto-advancing image slider, the price of the first in-app
 * product, and buttons that log analytics events, open the policy pages or start a Google Play
 * Billing purchase. onAttach stores the host, onCreate reads where navigation came from, and
 * onViewCreated sets up the prices, the slider and the click handlers. slideHandler and
 * slideRunnable are shared by several callbacks: each page change posts the runnable again,
 * onPause cancels it and onResume posts it again. Prices and purchases read the static lists in
 * Constants. If no details match the first SKU, the prices stay hidden and a purchase tap shows an
 * error toast.
 */
package com.elrodex.photo.frame.pic.editor.proscreen.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.example.analytics.FirebaseAnalyticsService
import com.example.inapp.repo.helpers.Constants
import com.example.inapp.repo.helpers.showToast as showBillingToast
import com.elrodex.love.photoframes.R
import com.elrodex.photo.frame.pic.editor.databinding.FragmentProBinding
import com.elrodex.photo.frame.pic.editor.models.SliderModelItem
import com.elrodex.photo.frame.pic.editor.proscreen.SliderAdapter
import com.elrodex.photo.frame.pic.editor.proscreen.TermOfUseActivity
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.showToast
import com.elrodex.photo.frame.pic.editor.utils.setOnSingleClickListener
import com.elrodex.photo.frame.pic.editor.viewmodels.FramesViewModel
import com.elrodex.photo.frame.pic.editor.core.ApplicationClass

import javax.inject.Inject

class ProFragment : Hilt_ProFragment() {

    /**
     * Set in onAttach and not read anywhere else in this class.
     */
    private var proScreenListener: OnProScreenListener? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    /**
     * Null until onViewCreated creates it. The LiveData observer checks for null before it pushes
     * new images.
     */
    private  var sliderAdapter: SliderAdapter? = null

    /**
     * Null until onViewCreated sets it, so an onPause or onResume that runs earlier posts or
     * cancels nothing.
     */
    private var slideRunnable: Runnable? = null
    private val slideHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so one binding is inflated for each fragment instance. If the view is created again,
     * onCreateView returns the same root.
     */
    private val binding by lazy {
        FragmentProBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    /**
     * Empty marker interface. onAttach needs the host context to implement it.
     */
    interface OnProScreenListener {}


    private var mNavigateFrom: String? = null
    private val framesViewModel: FramesViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the host is an Activity that implements
        // OnProScreenListener.
        proScreenListener = context as OnProScreenListener
        mContext = context
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or no "nav_from" key. The when block further down
        // then leaves the close button as the layout defines it.
        arguments?.let {
            mNavigateFrom = arguments?.getString("nav_from")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending slide so the pager does not move while the screen is not in the
        // foreground.
        slideRunnable?.let { slideHandler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        slideRunnable?.let {
          // After onViewCreated has set the runnable, this starts the auto-slide loop again. The
          // first advance comes 1500 ms later.
          slideHandler.postDelayed(it, 1500)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        framesViewModel.framesDataRepository.getProScreenSliderImages()

        // Needs SKU_LIST_IN_APP to hold at least one entry. Only the first SKU is priced and sold
        // on this screen.
        val skuProductDetail = Constants.IN_APP_PRODUCT_DETAILS.filter { item-> Constants.SKU_LIST_IN_APP[0] == item.productId }

        // Only oneTimePurchaseOfferDetails is used, so a subscription product gives null here and
        // the prices stay hidden.
        val oneTimePurchaseOfferDetails = if (skuProductDetail.isNotEmpty()) skuProductDetail[0].oneTimePurchaseOfferDetails else null

        val priceList = if (oneTimePurchaseOfferDetails != null){
            val priceCurrencyCode = oneTimePurchaseOfferDetails.priceCurrencyCode
            // Converts micros to currency units. For example, 4990000 gives 4.99.
            val originalPriceDouble = oneTimePurchaseOfferDetails.priceAmountMicros / 1000000.0
            Pair(originalPriceDouble,priceCurrencyCode)
        }else{
            null
        }

        binding.apply {
            if (priceList != null){
                // The shown sale price adds 20 percent of the whole-number part, truncated to an
                // int. For example, 10.0 gives 10.0 + 2 = 12.0, while 4.99 gives 4.99 + (0.2 × 4 =
                // 0.8 → 0) = 4.99.
                salePrice.text = "${priceList.second} ${priceList.first + (20.toFloat() / 100 * priceList.first.toInt()).toInt()}"
                originalPriceTv.text = "${priceList.second} ${priceList.first}"

                salePrice.show()
                originalPriceTv.show()
            }else{
                // INVISIBLE instead of GONE keeps the space of the price views in the layout.
                salePrice.visibility = View.INVISIBLE
                originalPriceTv.visibility = View.INVISIBLE
            }
            when (mNavigateFrom) {
                "fromMain" -> {
                    // When opened from the main screen, the close button is hidden but its space
                    // is kept.
                    closeBtn.visibility = View.INVISIBLE
                }
            }

            // A single local drawable entry, so the pager has content before the observed image
            // list arrives.
            val sliderModelItemList = ArrayList<SliderModelItem>()
                sliderModelItemList.add(
                    SliderModelItem(
                        "",
                        0,
                        0,
                        0,
                        "",
                        R.drawable.slider_image_1
                    )
                )

            viewPager.apply {
                // Turning off clipping together with offscreenPageLimit 3 lets the neighbouring
                // pages be laid out and drawn next to the current one. The margin transformer adds
                // a gap of 0.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3
                val transformer = CompositePageTransformer()
                transformer.addTransformer(MarginPageTransformer(0))
                setPageTransformer(transformer)
                sliderAdapter = SliderAdapter(sliderModelItemList, viewPager2 = viewPager)
                adapter = sliderAdapter

                // ViewPager2's only child is its internal RecyclerView. Turning off overscroll
                // removes the edge glow.
                val recyclerView = getChildAt(0)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(pos: Int) {
                        // Removing the runnable before posting it again keeps only one advance
                        // pending. Each selected page, whether swiped or set by the runnable,
                        // starts a new 1200 ms wait, and this keeps the loop running.
                        slideRunnable?.let {
                            slideHandler.removeCallbacks(it)
                            slideHandler.postDelayed(it, 1200)
                        }
                    }
                })
            }

            // moves the slider on to the next page
            slideRunnable = Runnable { viewPager.currentItem = viewPager.currentItem + 1 }

            closeBtn.setOnSingleClickListener {
                firebaseAnalytics.pushEvent("home_pro_scrn_cncl")
            }

            purchaseContainer.setOnSingleClickListener {
                firebaseAnalytics.pushEvent("home_pro_scrn_shp")

                // Only non-pro users reach the billing flow. Pro users get a local toast.
                if (!Constants.isProVersion()) {
                    // The Application subclass has to be ApplicationClass for this cast to work.
                    val billing = (mActivity.application as ApplicationClass).billing
                    val itemSKU = Constants.SKU_LIST_IN_APP[0]
                    val matchingProducts = Constants.IN_APP_PRODUCT_DETAILS.filter { item -> item.productId == itemSKU }
                    val productDetails = if (matchingProducts.isNotEmpty()) matchingProducts[0] else null
                    val context = billing.context
                    if (productDetails != null) {
                        // Counts as purchased only when the SKU is in both the purchased list and
                        // the purchase-history list.
                        val alreadyPurchased =
                            Constants.IN_APP_PURCHASED_PRODUCT_DETAILS.any { it.products.contains(itemSKU) } &&
                                Constants.IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS.any { it.products.contains(itemSKU) }
                        if (alreadyPurchased) {
                            context.showBillingToast("Already Purchased!")
                        } else {
                            val offerDetailsList = productDetails.subscriptionOfferDetails
                            val productDetailsParamsList =
                                if (offerDetailsList != null && offerDetailsList.isNotEmpty() && productDetails.productType == "inapp") {
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(offerDetailsList[0].offerToken)
                                            .build()
                                    )
                                } else {
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .build()
                                    )
                                }
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()
                            // Only a non-OK launch result is handled here. The outcome of the
                            // purchase itself is not handled in this class.
                            val billingResult = billing.billingClient.launchBillingFlow(mActivity, billingFlowParams)
                            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                context.showBillingToast("Billing Launch Failed")
                            }
                        }
                    } else {
                        context.showBillingToast("SKU not valid")
                    }
                }else{
                    mContext.showToast("Already Pro!")
                }

            }


            privacyPolicy.setOnSingleClickListener {
                // If no app can open the URL, the ActivityNotFoundException is caught and the tap
                // does nothing.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://app-maker.example/privacy-policy.html")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }

            layProMain.setOnSingleClickListener {

            }

            termOfUse.setOnSingleClickListener {
                // Skipped when the fragment is no longer attached to an activity.
                activity?.let {
                    startActivity(Intent(it, TermOfUseActivity::class.java))
                }
            }


        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed. A
        // non-null list replaces the placeholder slider item.
        framesViewModel.proScreenSlideImagesList.observe(viewLifecycleOwner) {
            if (it != null && sliderAdapter != null){
                sliderAdapter?.updateProScreenSliderImages(it as ArrayList<SliderModelItem>)
            }
        }


        }

    }
}
