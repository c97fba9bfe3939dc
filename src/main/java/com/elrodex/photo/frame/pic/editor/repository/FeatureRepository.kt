package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.feature.FeatureResponseItem

class FeatureRepository(val retrofitInterface: RetrofitInterface) {
    /**
     * FeatureCallback sets this only for a successful response with a non-null body.
     */
    val featureDataList = MutableLiveData<List<FeatureResponseItem>>()
}
