/*
 * Forwards a toolbar back tap to the host's back-pressed callback so both share one back path.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

internal class ToolbarBackAction(private val host: CreateCollageActivity) : () -> Unit {
    override fun invoke() {
        this.host.onBackPressedCallback.handleOnBackPressed()
    }
}
