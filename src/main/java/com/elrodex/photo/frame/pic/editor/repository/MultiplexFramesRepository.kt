package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem

class MultiplexFramesRepository(val retrofitInterface: RetrofitInterface) {
    /**
     * MultiplexFramesCallback sets this only from a successful response with a non-null body.
     */
    val multiplexFramesData = MutableLiveData<List<FramesResponseItem>>()
}
