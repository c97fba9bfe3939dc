/*
 * Handles the reply to the all-frames request made by FramesRepository.callAllFramesData. On
 * success it posts SUCCESS and the frame list into framesData. On failure it logs the error and
 * posts FAILED for I/O errors.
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

class FramesAllCallback(
    private val requestState: MutableLiveData<RequestStates>,
    private val repository: FramesRepository,
) : Callback<Any> {


    /**
     * Non-I/O throwables are only logged, leaving the state as it was.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {

        try {
            if (t is IOException) {
                requestState.postValue(RequestStates.FAILED)
            }
            Log.e("Error", t.message.toString())
        } catch (e: Exception) {

        }
    }

    override fun onResponse(
        call: Call<Any>, response: Response<Any>
    ) {

        if (response.isSuccessful) {
            requestState.postValue(RequestStates.SUCCESS)

            // Unlike the dual and pip callbacks, a null body is posted too, which clears
            // framesData for observers.
            repository.framesData.postValue(response.body() as List<FramesResponseItem>?)
            var data: List<*>? = response.body() as List<*>?
        }
    }


}
