/*
 * Handles the reply to the dual-frames request. On success it posts SUCCESS and hands the frame
 * list to DualFramesRepository.dualFramesData. On failure it logs the error and posts FAILED, but
 * only for I/O errors.
 */
package com.elrodex.photo.frame.pic.editor.repository

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DualFramesCallback(
    private val requestStates: MutableLiveData<RequestStates>,
    private val repository: DualFramesRepository
) :
    Callback<Any> {
    /**
     * Only an IOException marks the state FAILED. Other throwables, such as body conversion
     * errors, are only logged, so observers keep the earlier state.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        try {
            if (t is IOException) {
                requestStates.postValue(RequestStates.FAILED)
            }
            Log.e("Error", t.message.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        if (response.isSuccessful) {
            requestStates.postValue(RequestStates.SUCCESS)
            // The cast checks only that the body is a List or null, because element types are
            // erased at runtime. A null body posts no data, so the previous list stays visible.
            val data: List<FramesResponseItem>? = response.body() as List<FramesResponseItem>?
            if (data != null) {
                repository.dualFramesData.postValue(data)
            }
        }
    }

}
