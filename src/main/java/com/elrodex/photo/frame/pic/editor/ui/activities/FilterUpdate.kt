/*
 * Filters the given bitmap by the item's rule and shows the result, which also becomes the current
 * user image.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem

fun SoloEditorActivity.applyFilterUpdate(item: FilterItem, bitmap: Bitmap) {

    val default = 0.5f
    val normalized = item.intensity?.toFloat() ?: default

    // If cgeFilterProvider is null, both bitmaps become null.
    filteredBitmap =
        cgeFilterProvider?.getCGEFilter(
            bitmap,
            item.rule,
            normalized
        )
    userBitmap = filteredBitmap
    binding.userImage.setImageBitmap(filteredBitmap)
}
