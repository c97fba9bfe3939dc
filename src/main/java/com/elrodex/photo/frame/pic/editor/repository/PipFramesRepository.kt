package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem

class PipFramesRepository(val retrofitInterface: RetrofitInterface) {
    /**
     * PipFramesCallback sets this only for a successful response with a non-null body.
     */
    val pipFramesData = MutableLiveData<List<FramesResponseItem>>()
}
