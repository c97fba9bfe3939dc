package com.elrodex.photo.frame.pic.editor.repository

import androidx.lifecycle.MutableLiveData

import com.elrodex.photo.frame.pic.editor.api.RetrofitInterface
import com.elrodex.photo.frame.pic.editor.models.myFilters.FiltersResponseItem

class FiltersRepository(val retrofitInterface: RetrofitInterface) {
    /**
     * This is nullable because FiltersCallback stores the body as is, so a successful empty body
     * becomes null.
     */
    val filtersData = MutableLiveData<FiltersResponseItem?>()
    val offlineFiltersCollection = MutableLiveData<FiltersResponseItem>()

}
