/*
 * An empty Function0 for places where no follow-up action is needed.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

object SaveShareGrantedNoOp11 : Function0<Unit> {
    override fun invoke() {
        // No implementation needed
    }
}
