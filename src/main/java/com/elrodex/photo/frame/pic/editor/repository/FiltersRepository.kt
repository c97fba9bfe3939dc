/*
 * Starts the filters request and returns filtersData, which FiltersCallback fills later;
 * offlineFiltersCollection is not written by this method.
 */
package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.myFilters.FiltersResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import okhttp3.RequestBody

class FiltersRepository(val retrofitInterface: RetrofitInterface) {
    val filtersData = MutableLiveData<FiltersResponseItem?>()
    val offlineFiltersCollection = MutableLiveData<FiltersResponseItem>()

    fun callAllFiltersData(
        body: RequestBody, requestStates: MutableLiveData<RequestStates>
    ): MutableLiveData<FiltersResponseItem?> {
        // No cast is needed here because the call is typed for FiltersResponseItem, matching
        // FiltersCallback.
        retrofitInterface.getAllFilterDataList(body).enqueue(FiltersCallback(requestStates, this))
        return filtersData
    }

}
