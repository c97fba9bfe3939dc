/*
 * Holds the LiveData for frame lists and slide images and starts the matching requests. Each call
 * enqueues a callback that writes back into one of these fields, then returns that field at once
 * so callers observe the later result. offlineFramesCollection is not written by any method here.
 */
package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.FrameCategoriesCollection
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.SliderModelItem
import com.elrodex.photo.frame.pic.editor.models.RequestStates
import okhttp3.RequestBody
import retrofit2.Call

class FramesRepository(val retrofitInterface: RetrofitInterface) {
    val framesData = MutableLiveData<List<FramesResponseItem>>()
    val offlineFramesCollection = MutableLiveData<FrameCategoriesCollection>()
    val sliderImages = MutableLiveData<List<SliderModelItem>>()
    val proScreenSliderImage = MutableLiveData<List<SliderModelItem>>()

    /**
     * Sends the caller's body through getFrameData and fills framesData via FramesAllCallback.
     */
    fun callAllFramesData(
        body: RequestBody, requestStates: MutableLiveData<RequestStates>
    ): MutableLiveData<List<FramesResponseItem>> {
        (retrofitInterface.getFrameData(body) as Call<Any>).enqueue(FramesAllCallback(requestStates, this))
        return framesData
    }

    /**
     * Asks getSlidesImages for "home" and fills sliderImages through FramesSliderCallback,
     * reporting progress in the caller's state.
     */
    fun callSliderData(requestStates: MutableLiveData<RequestStates>): MutableLiveData<List<SliderModelItem>> {
        (retrofitInterface.getSlidesImages("home") as Call<Any>).enqueue(FramesSliderCallback(requestStates, this))
        return sliderImages
    }

    /**
     * Uses the same endpoint with "pro" and keeps the result separately in proScreenSliderImage;
     * no state LiveData is taken.
     */
    fun getProScreenSliderImages(): MutableLiveData<List<SliderModelItem>> {
        (retrofitInterface.getSlidesImages("pro") as Call<Any>).enqueue(FramesProScreenSliderCallback(this))
        return proScreenSliderImage
    }
}
