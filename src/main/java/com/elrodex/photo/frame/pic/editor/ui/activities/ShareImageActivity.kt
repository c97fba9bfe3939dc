package com.elrodex.photo.frame.pic.editor.ui.activities

import android.os.Bundle

/**
 * Share screen of an image the solo editor saved: the save and share screen, fed from this
 * screen's "filePath" extra.
 */
class ShareImageActivity : SaveShareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("image_path", intent.getStringExtra("filePath"))
        intent.putExtra("saved_category", "SoloEditor")
        super.onCreate(savedInstanceState)
    }
}
