/*
 * Exposes the dual-frame list from DualFramesRepository and a request-state LiveData that screens
 * observe while it loads.
 */
package com.elrodex.photo.frame.pic.editor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.DualFramesRepository

import okhttp3.MultipartBody

class DualFramesViewModel(
    private val dualFramesRepository: DualFramesRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()
    private val _onFinishCall: MutableLiveData<Any> = MutableLiveData()

    @Volatile
    var dualFramesDataUpdated: ArrayList<FramesResponseItem> = ArrayList()

    fun getDualFrames(body: MultipartBody): MutableLiveData<List<FramesResponseItem>> {
        // This is a synchronous setValue, so the method must be called on the main thread;
        // observers see LOADING before the same requestStates is handed to the repository call.
        requestStates.value = RequestStates.LOADING
        return dualFramesRepository.callDualFramesData(body, requestStates)
    }
}
