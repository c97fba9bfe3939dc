/*
 * Handles the reply to the "pro" slide-image request: a successful body is posted into
 * FramesRepository.proScreenSliderImage, a null body included, and failures are logged.
 */
package com.elrodex.photo.frame.pic.editor.repository

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.SliderModelItem

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FramesProScreenSliderCallback(
    private val repository: FramesRepository,
) : Callback<Any> {


    /**
     * Each state post below runs only when this field is non-null.
     */
    private val requestState: MutableLiveData<RequestStates>? = null
    /**
     * Only an IOException counts as a failure state; other errors are just logged.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {

        try {
            if (t is IOException) {
                requestState?.let { it.postValue(RequestStates.FAILED) }

            }
            Log.e("Error", t.message.toString())
        } catch (e: Exception) {

        }
    }

    override fun onResponse(
        call: Call<Any>, response: Response<Any>
    ) {

        // The list is posted for any successful reply, whatever happens to the state post.
        if (response.isSuccessful) {
            requestState?.let { it.postValue(RequestStates.SUCCESS) }

            repository.proScreenSliderImage.postValue(
                response.body() as List<SliderModelItem>?)
            var data: List<*>? = response.body() as List<*>?
        }
    }


}
