/*
 * Loads the saved work lists from the repository on a background thread and publishes them through
 * LiveData for the screen to observe.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.viewmodal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrodex.photo.frame.pic.editor.savedwork.models.UserWork
import com.elrodex.photo.frame.pic.editor.savedwork.repo.SavedWorkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SavedFilesViewModal(private val savedWorkRepository: SavedWorkRepository) : ViewModel() {
    val savedDataList = MutableLiveData<List<List<UserWork?>?>>()
    /**
     * Holds the elements of the last loaded result, cleared and refilled on each load.
     */
    private val list = arrayListOf<List<UserWork?>?>()
    fun getSavedFrames(context: FragmentActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = savedWorkRepository.getSavedImagesList(context)
            list.clear()
            list.addAll(result)
            // Uses postValue rather than setValue because this runs on an IO thread.
            savedDataList.postValue(result)
        }
    }
}
