package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.FramesResponseItem

/**
 * DualFramesCallback writes dualFramesData only when a successful response has a non-null body.
 */
class DualFramesRepository(val retrofitInterface: RetrofitInterface) {
    val dualFramesData = MutableLiveData<List<FramesResponseItem>>()
}
