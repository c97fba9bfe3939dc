/*
 * Maps each observed request state to the fragment's loading and no-internet layouts. Loading
 * shows the loading layout, failure hides it and shows no-internet, and success hides both.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import android.view.View

import com.elrodex.photo.frame.pic.editor.databinding.FragmentFeatureScreenBinding
import com.elrodex.photo.frame.pic.editor.models.RequestStates

class RequestStatesHandler (private val fragment: FeatureScreenFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // A null value, or any state other than the three handled, leaves the layouts untouched.
        val requestStates: RequestStates? = it as RequestStates?
        if (requestStates != null) {
            when (requestStates) {
                RequestStates.LOADING -> {
                    val binding: FragmentFeatureScreenBinding? = fragment.binding
                    val loLoading: View? = binding?.lyLoading
                    // When the binding or layout is null the update is skipped, so a state
                    // arriving without a view does not crash.
                    if (loLoading == null) {
                        return
                    }
                    // Loading does not hide the no-internet layout; a later SUCCESS hides it.
                    loLoading.visibility = View.VISIBLE
                }
                RequestStates.FAILED -> {
                    val binding: FragmentFeatureScreenBinding? = fragment.binding
                    val loNoInternet: View? = binding?.lyNoInternet
                    // The loading layout is hidden first, so it goes away even when the
                    // no-internet layout is missing.
                    binding?.lyLoading?.visibility = View.GONE
                    if (loNoInternet == null) {
                        return
                    }
                    loNoInternet.visibility = View.VISIBLE
                }
                RequestStates.SUCCESS -> {
                    val binding: FragmentFeatureScreenBinding? = fragment.binding
                    val loNoInternet: View? = binding?.lyNoInternet
                    // No-internet is hidden before the loading check, so it clears even when
                    // lyLoading is null.
                    loNoInternet?.visibility = View.GONE
                    val loLoading: View? = binding?.lyLoading
                    if (loLoading == null) {
                        return
                    }
                    loLoading.visibility = View.GONE
                }
                else -> {}
            }
        }
    }
}
