package com.example.ads.crosspromo.di

import android.content.Context
import com.example.ads.crosspromo.helper.isNetworkAvailable
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a cross-promo request at once when the device has no network, so CrossPromoCallRepo posts
 * an Error instead of waiting for the 60 second timeouts.
 */
class CrossPromoModuleAddInterceptor2(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.isNetworkAvailable()) throw IOException("No internet connection")
        return chain.proceed(chain.request())
    }
}
