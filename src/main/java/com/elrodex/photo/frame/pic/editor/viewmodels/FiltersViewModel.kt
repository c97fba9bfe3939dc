package com.elrodex.photo.frame.pic.editor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elrodex.photo.frame.pic.editor.models.RequestStates
import com.elrodex.photo.frame.pic.editor.repository.FiltersRepository

class FiltersViewModel(
    private val filtersRepository: FiltersRepository
) : ViewModel() {

    /**
     * It holds no value until one is set, so observers receive nothing before the first state.
     */
    val requestStates: MutableLiveData<RequestStates> = MutableLiveData()

}
