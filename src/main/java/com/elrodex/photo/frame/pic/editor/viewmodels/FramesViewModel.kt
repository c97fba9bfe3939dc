package com.elrodex.photo.frame.pic.editor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.SliderModelItem
import com.elrodex.photo.frame.pic.editor.repository.FramesRepository

import okhttp3.MultipartBody

class FramesViewModel(
    private val framesDataRepository: FramesRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()
    private val _onFinishCall: MutableLiveData<Any> = MutableLiveData()

    @Volatile
    var homeSliderDataUpdated: ArrayList<SliderModelItem> = ArrayList()

    @Volatile
    var framesDataUpdated: ArrayList<FramesResponseItem> = ArrayList()
    /**
     * This refers to the repository's own proScreenSliderImage object, read once at construction.
     */
    val proScreenSlideImagesList = framesDataRepository.proScreenSliderImage

    fun getAllFrames(body: MultipartBody): MutableLiveData<List<FramesResponseItem>> {
        // Must run on the main thread. LOADING comes before the call, so any state the repository
        // writes afterwards replaces it.
        requestStates.value = RequestStates.LOADING
        return framesDataRepository.callAllFramesData(body, requestStates)
    }

}
