/*
 * Issues the feature request through getFeatureData with the caller's body and returns
 * featureDataList, which FeatureCallback fills once the reply arrives.
 */
package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.feature.FeatureResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import okhttp3.RequestBody
import retrofit2.Call

class FeatureRepository(val retrofitInterface: RetrofitInterface) {
    val featureDataList = MutableLiveData<List<FeatureResponseItem>>()

    /**
     * The returned LiveData is the same instance on every call, so repeated calls post into one
     * shared list and the value posted last is what observers keep.
     */
    fun callFeatureData(
        body: RequestBody, requestStates: MutableLiveData<RequestStates>
    ): MutableLiveData<List<FeatureResponseItem>> {
        (retrofitInterface.getFeatureData(body) as Call<Any>).enqueue(FeatureCallback(requestStates, this))
        return featureDataList
    }
}
