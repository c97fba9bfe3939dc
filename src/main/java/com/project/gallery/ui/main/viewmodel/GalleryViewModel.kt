/*
 * Holds the gallery's folders, the images of the current folder and the user's selection, capped
 * by imageLimit. FetchImages loads the folders off the main thread and then reselects the current
 * folder. SelectFolder only switches folders among those already loaded. The selection is one
 * ArrayList that is changed in place and reassigned after each change, which notifies observers.
 */
package com.project.gallery.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.project.gallery.data.model.GalleryChildModel
import com.project.gallery.data.repository.GalleryRepository
import com.project.gallery.ui.main.intent.MainIntent
import com.project.gallery.ui.main.viewstate.MainViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryViewModel(private val galleryRepository: GalleryRepository) : ViewModel() {

    val state = MutableLiveData<MainViewState>(MainViewState.Idle)
    val folders = MutableLiveData<LinkedHashMap<String, List<GalleryChildModel>>>()
    val currentFolder = MutableLiveData(GalleryRepository.ALL_IMAGES)
    val images = MutableLiveData<List<GalleryChildModel>>()
    val selectedImages = MutableLiveData(ArrayList<GalleryChildModel>())

    /**
     * How many images may be selected; set by the picker from its "imageLimits" extra.
     */
    var imageLimit = 1

    fun processIntent(intent: MainIntent) {
        when (intent) {
            is MainIntent.FetchImages -> {
                state.value = MainViewState.Loading
                viewModelScope.launch {
                    // Only the repository read runs on the IO dispatcher; the rest resumes on
                    // viewModelScope's main dispatcher, where LiveData.value may be set.
                    val result = withContext(Dispatchers.IO) { galleryRepository.getFolders() }
                    folders.value = result
                    state.value = MainViewState.UpdateFolder()
                    // Keeps the user's folder across a reload; a folder that is no longer there
                    // yields an empty list.
                    selectFolder(currentFolder.value ?: GalleryRepository.ALL_IMAGES)
                    state.value = MainViewState.Success
                }
            }

            is MainIntent.SelectFolder -> selectFolder(intent.folderName)
        }
    }

    private fun selectFolder(name: String) {
        currentFolder.value = name
        // An unknown name, or no folders loaded yet, shows no images instead of failing.
        images.value = folders.value?.get(name) ?: emptyList()
        state.value = MainViewState.UpdateImage()
    }

    /**
     * Selects the image, or unselects it when already selected. Returns false when the limit is
     * reached and nothing was added.
     */
    fun toggleSelection(image: GalleryChildModel): Boolean {
        val selected = selectedImages.value ?: ArrayList()
        // remove returns true when the image was already selected, which unselects it even at the
        // limit. With limit 2 and two chosen, a third image returns false and the list is left
        // unchanged.
        if (!selected.remove(image)) {
            if (selected.size >= imageLimit) {
                return false
            }
            selected.add(image)
        }
        // Reassigning the same instance still dispatches to observers, such as the picker's strip
        // and counter.
        selectedImages.value = selected
        return true
    }

    fun removeSelection(image: GalleryChildModel) {
        // A null selection means nothing to remove.
        val selected = selectedImages.value ?: return
        selected.remove(image)
        selectedImages.value = selected
    }
}
