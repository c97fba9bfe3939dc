/*
 * Another empty Function0 that does nothing when it is invoked.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

object SaveShareGrantedNoOp10 : Function0<Unit> {
    override fun invoke() {
        // No implementation needed
    }
}
