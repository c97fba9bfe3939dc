/*
 * Exposes the owner activity's default ViewModel creation extras through a function call, read
 * fresh each time it is invoked.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter2(private val owner: ComponentActivity) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        return this.owner.defaultViewModelCreationExtras
    }
}
