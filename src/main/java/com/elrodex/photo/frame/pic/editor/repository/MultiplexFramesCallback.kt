/*
 * Handles the multiplex-frames reply. On success it posts SUCCESS and, when the body is present,
 * the frame list into MultiplexFramesRepository.multiplexFramesData. Failures are logged and post
 * FAILED for I/O errors.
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

class MultiplexFramesCallback(
    private val requestState: MutableLiveData<RequestStates>,
    private val repository: MultiplexFramesRepository,
) :
    Callback<Any> {
    /**
     * Other throwables are logged without touching the state; a failure inside the handler prints
     * its stack trace.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        try {
            if (t is IOException) {
                requestState.postValue(RequestStates.FAILED)
            }
            Log.e("Error", t.message.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        if (response.isSuccessful) {
            requestState.postValue(RequestStates.SUCCESS)
            // The cast checks only that the body is a List. A null body posts no data, so the
            // previous list stays visible.
            val data: List<FramesResponseItem>? = response.body() as List<FramesResponseItem>?
            if (data != null) {
                repository.multiplexFramesData.postValue(data)
            }
        }
    }

}
