/*
 * Hands out the wrapped activity's default view-model creation extras, read from the activity
 * afresh each time it is invoked.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
