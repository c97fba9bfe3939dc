/*
 * Wraps an activity as a zero-argument function for callers that expect a store supplier.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class SaveShareViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Each call reads the store afresh.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
