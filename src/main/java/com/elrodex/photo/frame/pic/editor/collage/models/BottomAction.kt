/*
 * Immutable bottom action entry: title, resource id, key, status defaulting 0.
 */
package com.elrodex.photo.frame.pic.editor.collage.models

data class BottomAction(
        val actionTitle:String,
        val actionResource:Int,
        val actionKey:String,
        val status:Int = 0
)
