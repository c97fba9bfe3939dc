/*
 * Do-nothing singleton callback, so one instance serves every caller.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

internal object NoOpAction8 : () -> Unit {
    override fun invoke() = Unit
}
