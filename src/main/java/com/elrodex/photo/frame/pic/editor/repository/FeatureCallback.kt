/*
 * Receives the feature-list reply. On success it posts SUCCESS and, when the body is present, the
 * list into FeatureRepository.featureDataList. On failure it logs the error and posts FAILED, but
 * only for I/O errors.
 */
package com.elrodex.photo.frame.pic.editor.repository

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.feature.FeatureResponseItem

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeatureCallback(
    private val requestStates: MutableLiveData<RequestStates>,
    private val repository: FeatureRepository
) :
    Callback<Any> {
    /**
     * Other throwables are only logged and leave the state unchanged, and any exception inside the
     * handler is swallowed silently.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        try {
            if (t is IOException) {
                requestStates.postValue(RequestStates.FAILED)
            }
            Log.e("Error", t.message.toString())
        } catch (e: Exception) {
        }

    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        // An unsuccessful HTTP reply posts neither a state nor data, so observers keep whatever
        // they last saw.
        if (response.isSuccessful) {
            requestStates.postValue(RequestStates.SUCCESS)
            val data = response.body() as List<FeatureResponseItem>?
            data?.let {
                repository.featureDataList.postValue(it)
            }
        }
    }
}
