package com.example.ads.crosspromo.di

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each cross-promo request that reaches the network and the status code it gets back.
 */
class CrossPromoModuleAddNetworkInterceptor1 : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("CROSS_PROMO_HTTP", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
