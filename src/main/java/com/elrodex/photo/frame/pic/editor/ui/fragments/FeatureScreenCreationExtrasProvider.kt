/*
 * Supplies the host activity's default creation extras, so view models created with it get
 * activity-level extras rather than the fragment's.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FeatureScreenCreationExtrasProvider(private val fragment: Fragment) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
