/*
 * Supplies the host activity's ViewModelStore, so view models obtained with it are scoped to and
 * shared through the activity.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeatureScreenViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
