/*
 * Requests multiplex frame lists from MultiplexFramesRepository and reports progress through a
 * requestStates LiveData that is passed into that repository call.
 */
package com.elrodex.photo.frame.pic.editor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.MultiplexFramesRepository

import okhttp3.MultipartBody

class MultiplexFramesViewModel(
    private val multiplexDataRepository: MultiplexFramesRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()

    @Volatile
    var multiplexFramesDataUpdated: ArrayList<FramesResponseItem> = ArrayList()

    fun getMultiplexFrames(body: MultipartBody): MutableLiveData<List<FramesResponseItem>> {
        // Set with setValue, so call this from the main thread; LOADING is in place before the
        // repository starts with the same requestStates.
        requestStates.value = RequestStates.LOADING
        return multiplexDataRepository.callMultiplexFramesData(body, requestStates)
    }
}
