/*
 * Singleton no-argument action whose invoke does nothing when called.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

object FinalEditBitmapAction2 : () -> Unit {
    override fun invoke() {
    }

}
