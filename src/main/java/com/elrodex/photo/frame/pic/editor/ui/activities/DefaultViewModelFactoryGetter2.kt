/*
 * Exposes the owner activity's default ViewModel provider factory as a function, fetched from the
 * activity on every call.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryGetter2(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.owner.defaultViewModelProviderFactory
    }
}
