/*
 * Requests Pip frame lists from PipFramesRepository and holds currentFramesList, a writable list
 * of Item that screens can share through this ViewModel.
 */
package com.elrodex.photo.frame.pic.editor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.PipFramesRepository

import okhttp3.MultipartBody

class PipFramesViewModel(
    private val pipFramesRepository: PipFramesRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()
    val currentFramesList: MutableLiveData<List<Item>> = MutableLiveData()

    @Volatile
    var pipFramesDataUpdated: ArrayList<FramesResponseItem> = ArrayList()

    fun getPipFrames(body: MultipartBody): MutableLiveData<List<FramesResponseItem>> {
        // Set with setValue, so this must run on the main thread; observers see LOADING before the
        // same requestStates goes to the repository call.
        requestStates.value = RequestStates.LOADING
        return pipFramesRepository.callPipFramesData(body, requestStates)
    }

}
