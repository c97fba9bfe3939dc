/*
 * Receives the all-filters reply as a typed FiltersResponseItem and, on success, posts SUCCESS and
 * the body into FiltersRepository.filtersData.
 */
package com.elrodex.photo.frame.pic.editor.repository

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.myFilters.FiltersResponseItem

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FiltersCallback(
    private val requestState: MutableLiveData<RequestStates>,
    private val repository: FiltersRepository,
) : Callback<FiltersResponseItem> {


    /**
     * Failures are only logged. Unlike the frame callbacks, no FAILED state is posted, even for
     * I/O errors.
     */
    override fun onFailure(call: Call<FiltersResponseItem>, t: Throwable) {

        try {

            Log.e("Error", t.message.toString())
        } catch (e: Exception) {

        }
    }

    override fun onResponse(
        call: Call<FiltersResponseItem>, response: Response<FiltersResponseItem>
    ) {

        // The body is posted even when null, which the nullable type of filtersData allows.
        if (response.isSuccessful) {
            requestState.postValue(RequestStates.SUCCESS)
            repository.filtersData.postValue(response.body())
        }
    }


}
