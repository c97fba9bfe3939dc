/*
 * A no-argument callback object whose invoke does nothing when called.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

class IsGrantedEmptyAction1 : () -> Unit {
    override fun invoke() {
        /* No-operation */
    }
}
