package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the activity's default view model creation extras.
 */
class SaveShareCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * Read at call time, so the extras carry the activity's current intent arguments.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
