package com.example.ads.crosspromo.api.retrofit.model

/**
 * A promoted app: its title, the ad format, the image file URL and the store link.
 */
data class CrossPromoItem(
    val title: String?,
    val adType: String?,
    val adFile: String?,
    val link: String?,
)
