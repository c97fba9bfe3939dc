/*
 * Creating the object builds the billing client and connects at once. When setup finishes, one IO
 * coroutine loads product details one ID at a time. It then reads the owned subscriptions and
 * one-time products, with their purchase history, into the shared Constants lists. Each owned
 * purchase goes to handlePurchase or handlePurchaseInApp, which acknowledge it and post pro true.
 * subscribe reads SUB_PRODUCT_DETAILS, so it can only start a flow after that loading step has
 * filled it; the purchases the flow produces come back through purchasesUpdatedListener and reach
 * the same handlers.
 */
package com.example.inapp.repo.core

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.example.inapp.repo.helpers.Constants
import com.example.inapp.repo.helpers.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Play Billing wrapper: connects on creation, loads the product details of Constants.SKU_LIST
 * (subscriptions) and SKU_LIST_IN_APP (one-time), restores active purchases and sets
 * Constants.isProVersion from what the store reports.
 */
class GoogleBilling(val context: Context) {

    // Each updated purchase is handed to the handler of its product type
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Each purchase gets its own coroutine, so the handlers for several purchases run
            // concurrently and may finish in any order.
            for (purchase in purchases) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Routing looks only at the first in-app product ID: a purchase listing it
                    // goes to handlePurchaseInApp, any other to handlePurchase. SKU_LIST_IN_APP
                    // must not be empty, or the index throws inside the coroutine.
                    if (purchase.products.contains(Constants.SKU_LIST_IN_APP[0])) {
                        handlePurchaseInApp(purchase)
                    } else {
                        handlePurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Declared above the init block, so it is built before startConnection uses it, since Kotlin
     * runs property initializers and init blocks in source order. With pending purchases enabled,
     * a purchase still PENDING reaches the handlers but grants nothing until it is reported as
     * PURCHASED.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    init {
        startConnection()
    }

    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Steps run strictly in order; the pro screen is marked ready when all are done.
                CoroutineScope(Dispatchers.IO).launch {
                    // One query per product ID, each awaited before the next. Details are appended
                    // without clearing, so every completed setup adds them to the lists again.
                    for (productId in Constants.SKU_LIST) fetchProductDetails(productId)
                    for (productId in Constants.SKU_LIST_IN_APP) fetchProductDetailsInApp(productId)
                    fetchActivePurchases()
                    fetchActivePurchasesInApp()
                }.invokeOnCompletion { Constants.proScreenReady = true }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private suspend fun fetchProductDetails(productId: String) {
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        )
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }
        // A null list adds nothing, which leaves the product out of the list that subscribe
        // searches.
        productDetailsResult.productDetailsList?.let { Constants.SUB_PRODUCT_DETAILS.addAll(it) }
    }

    private suspend fun fetchProductDetailsInApp(productId: String) {
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        )
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }
        productDetailsResult.productDetailsList?.let { Constants.IN_APP_PRODUCT_DETAILS.addAll(it) }
    }

    // Subscriptions decide the flag first: no purchased subscription means not pro
    private suspend fun fetchActivePurchases() {
        // purchasesList holds what the store currently reports as owned for this type; the list
        // below is cleared first so it mirrors only this answer.
        val purchases = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ).purchasesList
        Constants.SUB_PURCHASED_PRODUCT_DETAILS.clear()
        Constants.SUB_PURCHASED_PRODUCT_DETAILS.addAll(purchases)
        // The history list is replaced only when the query returns a list; on null it keeps its
        // earlier contents.
        billingClient.queryPurchaseHistory(
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ).purchaseHistoryRecordList?.let {
            Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.clear()
            Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.addAll(it)
        }
        // Example: no subscriptions, or only a PENDING one, posts false here; a PURCHASED one-time
        // product read next can still post true.
        if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            Constants.isProVersion.postValue(false)
        }
        for (purchase in purchases) handlePurchase(purchase)
    }

    // Runs after fetchActivePurchases, so an owned one-time product can only turn the flag on
    private suspend fun fetchActivePurchasesInApp() {
        val purchases = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ).purchasesList
        Constants.IN_APP_PURCHASED_PRODUCT_DETAILS.clear()
        Constants.IN_APP_PURCHASED_PRODUCT_DETAILS.addAll(purchases)
        billingClient.queryPurchaseHistory(
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ).purchaseHistoryRecordList?.let {
            Constants.IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS.clear()
            Constants.IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS.addAll(it)
        }
        for (purchase in purchases) handlePurchaseInApp(purchase)
    }

    // Only a completed purchase grants pro; it is acknowledged first when still unacknowledged
    suspend fun handlePurchase(purchase: Purchase) {
        // A PENDING or unspecified state leaves the flag untouched.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                withContext(Dispatchers.IO) { billingClient.acknowledgePurchase(params) }
            }
            // Posted once the acknowledgement call returns, whatever its response code.
            Constants.isProVersion.postValue(true)
        }
    }

    /**
     * Same steps as handlePurchase, reached for one-time products from the listener and from
     * fetchActivePurchasesInApp.
     */
    suspend fun handlePurchaseInApp(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                withContext(Dispatchers.IO) { billingClient.acknowledgePurchase(params) }
            }
            Constants.isProVersion.postValue(true)
        }
    }

    /**
     * Starts the purchase flow for a subscription whose details were loaded at connection time.
     */
    fun subscribe(activity: Activity, productId: String) {
        // Empty until the setup coroutine has loaded details, so an early call, or an ID outside
        // SKU_LIST, ends at the toast.
        val productDetails = Constants.SUB_PRODUCT_DETAILS.firstOrNull { it.productId == productId }
        // Only the first offer of the product is offered; any others are not used.
        val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (productDetails == null || offerToken == null) {
            context.showToast("SKU not valid")
            return
        }
        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
        ).build()
        // The result says only whether the flow could start; the purchase itself arrives later in
        // purchasesUpdatedListener.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            context.showToast("Billing Launch Failed")
        }
    }
}
