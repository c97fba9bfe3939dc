/*
 * Hands out the wrapped activity's default view-model factory as a function value, read from the
 * activity afresh each time it is invoked.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
