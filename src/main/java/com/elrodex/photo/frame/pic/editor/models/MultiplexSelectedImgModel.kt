/*
 * Pairs an image view with a selected file path and bases equality and hashing on both fields.
 * Because path is a var, changing it after the model is stored in a hash-based collection changes
 * its hashCode.
 */
package com.elrodex.photo.frame.pic.editor.models

import com.google.android.material.imageview.ShapeableImageView

class MultiplexSelectedImgModel(
    @JvmField val img: ShapeableImageView?,
    @JvmField var path: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiplexSelectedImgModel) return false

        if (img != other.img) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        var result = img?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MultiplexSelectedImgModel(img=$img, path=$path)"
    }
}
