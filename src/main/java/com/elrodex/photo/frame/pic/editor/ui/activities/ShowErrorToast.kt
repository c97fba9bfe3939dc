/*
 * Holds a message and shows it as a toast on the collage activity when display runs.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.widget.Toast

class ShowErrorToast(private val host: CreateCollageActivity, private val msg: String) {
    fun display() {
        Toast.makeText(host, this.msg, 0).show()
    }
}
