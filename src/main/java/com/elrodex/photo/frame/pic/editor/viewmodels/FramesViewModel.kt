/*
 * Supplies frame categories from a bundled JSON asset or from FramesRepository over the network,
 * and keeps a copy of the home slider list. requestStates reports progress for both paths: the
 * offline load sets SUCCESS or FAILED itself, while online calls pass requestStates on to the
 * repository. The slider observer is attached in init and detached in onCleared, so it lives as
 * long as the ViewModel.
 */
package com.elrodex.photo.frame.pic.editor.viewmodels

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.FrameCategoriesCollection
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.models.SliderModelItem
import com.elrodex.photo.frame.pic.editor.repository.FramesRepository
import com.google.gson.Gson

import okhttp3.MultipartBody

class FramesViewModel(
    val framesDataRepository: FramesRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()
    private val _onFinishCall: MutableLiveData<Any> = MutableLiveData()

    @Volatile
    var homeSliderDataUpdated: ArrayList<SliderModelItem> = ArrayList()

    @Volatile
    var framesDataUpdated: ArrayList<FramesResponseItem> = ArrayList()
    val proScreenSlideImagesList = framesDataRepository.proScreenSliderImage
    val offlineFramesCollection = framesDataRepository.offlineFramesCollection

    fun requestlLoadingstates() {
        requestStates.value = RequestStates.LOADING
    }

    /**
     * Loads the frame catalogue bundled with the app (assets/offline_frames.json).
     */
    fun getOfflineData(context: Context) {
        try {
            // use closes the reader even if Gson throws, and any failure, a missing asset or
            // malformed JSON, falls to the catch below.
            context.assets.open("offline_frames.json").bufferedReader().use {
                offlineFramesCollection.value = Gson().fromJson(it, FrameCategoriesCollection::class.java)
            }
            // SUCCESS is set only after the parsed collection has been stored, so observers
            // reacting to it can already read offlineFramesCollection.
            requestStates.value = RequestStates.SUCCESS
        } catch (e: Exception) {
            requestStates.value = RequestStates.FAILED
            Log.e("Error", e.message.toString())
        }
    }

    // Keeps homeSliderDataUpdated filled with the slider list once it arrives, so later
    // reconnects don't fetch it again.
    private val sliderObserver = Observer<List<SliderModelItem>?> { it?.let { homeSliderDataUpdated = ArrayList(it) } }

    init {
        // observeForever has no lifecycle owner, so the observer must be removed in onCleared;
        // otherwise the repository's LiveData would keep referencing this ViewModel after it is
        // gone.
        framesDataRepository.sliderImages.observeForever(sliderObserver)
    }

    override fun onCleared() {
        framesDataRepository.sliderImages.removeObserver(sliderObserver)
    }

    fun loadSliderOnlineData(): MutableLiveData<List<SliderModelItem>> {
        // Unlike getAllFrames, this does not set LOADING; callers use requestlLoadingstates for
        // that.
        return framesDataRepository.callSliderData(requestStates)
    }

    fun getAllFrames(body: MultipartBody): MutableLiveData<List<FramesResponseItem>> {
        requestStates.value = RequestStates.LOADING
        return framesDataRepository.callAllFramesData(body, requestStates)
    }

}
