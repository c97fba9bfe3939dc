/*
 * Wraps an activity as a function returning its ViewModelStore, read from the activity on each
 * call.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(private val owner: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore{
        return this.owner.viewModelStore
    }
}
