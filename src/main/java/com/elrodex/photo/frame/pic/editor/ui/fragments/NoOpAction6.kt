/*
 * Empty singleton callback that FeatureProGate6 passes as the interstitial's second action.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

internal object NoOpAction6 : () -> Unit {
    override fun invoke() = Unit
}
