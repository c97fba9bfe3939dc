/*
 * Holds process-wide billing state. This includes the pro flag as LiveData, the subscription and
 * one-time product IDs, and mutable lists of product details, purchases and purchase history that
 * other code fills. getProductDetailMicroValue reads only the subscription details list, so it
 * returns null until that list holds a matching product.
 */
package com.example.inapp.repo.helpers

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

object Constants {
    var proScreenReady = false

    @JvmField
    val isProVersion = MutableLiveData(false)

    /**
     * Reads the LiveData value directly; a null value counts as not pro.
     */
    fun isProVersion() = isProVersion.value ?: false

    val SKU_LIST = listOf("weekly_premium", "monthly_premium")

    val SUB_PRODUCT_DETAILS: ArrayList<ProductDetails> = ArrayList()
    val SUB_PURCHASED_PRODUCT_DETAILS: ArrayList<Purchase> = ArrayList()
    val SUB_PURCHASED_HISTORY_PRODUCT_DETAILS: ArrayList<PurchaseHistoryRecord> = ArrayList()

    val SKU_LIST_IN_APP = listOf("pro_version")

    val IN_APP_PRODUCT_DETAILS: ArrayList<ProductDetails> = ArrayList()
    val IN_APP_PURCHASED_PRODUCT_DETAILS: ArrayList<Purchase> = ArrayList()
    val IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS: ArrayList<PurchaseHistoryRecord> = ArrayList()

    fun getProductDetailMicroValue(itemSKU: String): Pair<String, String>? {
        val productDetails =
            SUB_PRODUCT_DETAILS.filter { it.productId == itemSKU }
        if (productDetails.isEmpty()) {
            return null
        } else {
            val pricingPhaseList =
                productDetails[0].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            pricingPhaseList?.let {
                if (it.isNotEmpty()) {
                    // A priceAmountMicros of 4990000 divided by 1E6 becomes the Double 4.99,
                    // giving the string "4.99".
                    val priceDetailsPair = Pair(it[0].priceAmountMicros.div(1E6).toString(), it[0].priceCurrencyCode)
                    return priceDetailsPair
                } else {
                    return null
                }
            } ?: return null
        }
    }
}
