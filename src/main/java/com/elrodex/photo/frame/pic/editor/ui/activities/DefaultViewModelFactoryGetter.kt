/*
 * Wraps an activity as a no-argument function that returns its default ViewModel provider factory
 * whenever it is invoked.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryGetter(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory{
        return this.owner.defaultViewModelProviderFactory
    }
}
