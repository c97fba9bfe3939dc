package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.FrameCategoriesCollection
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem
import com.elrodex.photo.frame.pic.editor.models.SliderModelItem

/**
 * Holds one LiveData per endpoint. FramesAllCallback, FramesSliderCallback and
 * FramesProScreenSliderCallback fill framesData, sliderImages and proScreenSliderImage
 * respectively.
 */
class FramesRepository(val retrofitInterface: RetrofitInterface) {
    val framesData = MutableLiveData<List<FramesResponseItem>>()
    val offlineFramesCollection = MutableLiveData<FrameCategoriesCollection>()
    val sliderImages = MutableLiveData<List<SliderModelItem>>()
    val proScreenSliderImage = MutableLiveData<List<SliderModelItem>>()
}
