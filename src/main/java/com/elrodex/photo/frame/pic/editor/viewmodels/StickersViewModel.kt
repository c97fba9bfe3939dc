package com.elrodex.photo.frame.pic.editor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.StickersRepository

class StickersViewModel(
    private val stickersRepository: StickersRepository
) : ViewModel() {

    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()
    /**
     * It has no initial value, so observers see nothing until true or false is first set.
     */
    val showStickerBottom = MutableLiveData<Boolean>()

}
