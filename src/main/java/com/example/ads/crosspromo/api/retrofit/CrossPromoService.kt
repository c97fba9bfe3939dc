/*
 * Retrofit declaration for POSTing a raw body to getAdsList. It returns the full Response so
 * callers can check the status.
 */
package com.example.ads.crosspromo.api.retrofit

import com.example.ads.crosspromo.api.retrofit.model.CrossPromo
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CrossPromoService {

    @POST("getAdsList")
    suspend fun getCrossPromoBody(@Body body: RequestBody): Response<List<CrossPromo>>

}
