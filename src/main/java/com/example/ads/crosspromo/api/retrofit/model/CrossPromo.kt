package com.example.ads.crosspromo.api.retrofit.model

/**
 * One placement of the cross-promo list ("MainMenu", "Settingpanel", "Savepanel", ...) with its
 * ads by format.
 */
data class CrossPromo(
    val placement: String?,
    val ads: Ads?,
) {
    data class Ads(
        val icon: List<CrossPromoItem>?,
        val interstitial: List<CrossPromoItem>?,
        val native: List<CrossPromoItem>?,
    )
}
