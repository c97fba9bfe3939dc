/*
 * Empty singleton callback that FeatureProGate9 passes as the interstitial's second action.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

internal object NoOpAction9 : () -> Unit {
    override fun invoke() = Unit
}
