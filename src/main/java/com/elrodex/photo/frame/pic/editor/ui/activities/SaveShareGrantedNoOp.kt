/*
 * An empty Function0 for callers that need a callback but no action.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

object SaveShareGrantedNoOp : Function0<Unit> {
    override fun invoke() {
        // No implementation needed
    }
}
