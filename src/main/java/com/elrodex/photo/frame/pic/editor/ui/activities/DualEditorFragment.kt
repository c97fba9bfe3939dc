package com.elrodex.photo.frame.pic.editor.ui.activities

/**
 * Extra keys of the image-editing screen the dual editor opens (ToolsActivity reads them).
 */
object DualEditorFragment {
    const val preloadedImageRotation = "img_rotation"
}
