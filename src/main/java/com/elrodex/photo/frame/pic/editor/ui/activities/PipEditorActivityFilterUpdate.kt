package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem

/**
 * Intensity falls back to 0.5 when missing; with a null provider, userImg is given a null bitmap
 * and so is cleared.
 */
fun PipEditorActivity.applyFilter(filterItem: FilterItem, bitmap: Bitmap) {
    // Extract the intensity value and handle the case where it might be null
    val intensity = filterItem.intensity?.toFloat() ?: 0.5f

    // No filter provider means no filtered bitmap
    filteredBitmap = cgeFilterProvider?.getCGEFilter(bitmap, filterItem.rule, intensity)

    // Set the filtered bitmap to the userImg ImageView
    binding.userImg.setImageBitmap(filteredBitmap)
}
