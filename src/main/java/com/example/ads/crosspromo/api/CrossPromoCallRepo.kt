/*
 * Fetches the cross-promo list for an app package and publishes progress to a LiveData. Observers
 * first get Loading, then Success with the body or Error with a message.
 */
package com.example.ads.crosspromo.api

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.ads.crosspromo.api.retrofit.CrossPromoService
import com.example.ads.crosspromo.api.retrofit.MultiPartRequestBody
import com.example.ads.crosspromo.api.retrofit.helper.Response
import com.example.ads.crosspromo.api.retrofit.model.CrossPromo

class CrossPromoCallRepo(
    val apiService: CrossPromoService,
    val multiPartRequestBody: MultiPartRequestBody
) {

    val _crossPromoBody: MutableLiveData<Response<List<CrossPromo>>> =
        MutableLiveData()

    suspend fun getCrossPromoBody(appPackage: String) {
        Log.e("getCrossPromoBody", "getCrossPromoBody: "+appPackage)
        try {
            // postValue can be called from any thread, but values posted close together are
            // merged, so observers may miss Loading.
            _crossPromoBody.postValue(Response.Loading())
            val response =
                apiService.getCrossPromoBody(multiPartRequestBody.getCrossPromoBodyParameters(appPackage))
            if (response.isSuccessful) {
                _crossPromoBody.postValue(Response.Success(response.body()))
            } else {
                // A non-2xx status reports the HTTP status message.
                _crossPromoBody.postValue(Response.Error(response.message()))
            }
        } catch (e: Exception) {
            // Network and parsing failures land here; a null exception message becomes the text
            // "null".
            _crossPromoBody.postValue(Response.Error(e.message.toString()))
        }
    }


}
