/*
 * Provides filter categories from two sources. One is a bundled JSON asset parsed with Gson into
 * the repository's offlineFiltersCollection. The other is a network call through FiltersRepository
 * whose progress is reported in requestStates.
 */
package com.elrodex.photo.frame.pic.editor.viewmodels

import android.app.Activity
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.myFilters.FiltersResponseItem
import com.elrodex.photo.frame.pic.editor.repository.FiltersRepository
import com.google.gson.Gson

import okhttp3.RequestBody

class FiltersViewModel(
    private val filtersRepository: FiltersRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()
    val filtersData = filtersRepository.filtersData
    val offlineFiltersCollection = filtersRepository.offlineFiltersCollection

    /**
     * Loads the filter categories bundled with the app (assets/offline_filters.json).
     */
    fun loadLocalFilters(activity: Activity) {
        try {
            // use closes the reader even when parsing throws. A missing asset or bad JSON ends in
            // the catch, which only logs, leaving the previous collection value and requestStates
            // unchanged; the assignment is setValue, so call this on the main thread.
            activity.assets.open("offline_filters.json").bufferedReader().use {
                offlineFiltersCollection.value = Gson().fromJson(it, FiltersResponseItem::class.java)
            }
        } catch (e: Exception) {
            Log.e("Error", e.message.toString())
        }
    }

    fun getAllFilters(body: RequestBody): MutableLiveData<FiltersResponseItem?> {
        requestStates.value = RequestStates.LOADING
        return filtersRepository.callAllFiltersData(body, requestStates)
    }

}
