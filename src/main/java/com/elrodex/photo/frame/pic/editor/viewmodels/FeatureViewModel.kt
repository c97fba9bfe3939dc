/*
 * Fetches feature items from FeatureRepository and exposes the repository's featureDataList
 * directly, so this ViewModel and the repository share one LiveData.
 */
package com.elrodex.photo.frame.pic.editor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.feature.FeatureResponseItem
import com.elrodex.photo.frame.pic.editor.repository.FeatureRepository

import okhttp3.MultipartBody

class FeatureViewModel(
    private val featureRepository: FeatureRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()

    @Volatile
    var featureDataUpdated: ArrayList<FeatureResponseItem> = ArrayList()
    val featureDataList = featureRepository.featureDataList

    fun getFeatureData(body: MultipartBody): MutableLiveData<List<FeatureResponseItem>> {
        // Assigned with setValue, so call this from the main thread; the state is LOADING before
        // the repository receives requestStates.
        requestStates.value = RequestStates.LOADING
        return featureRepository.callFeatureData(body, requestStates)
    }
}
