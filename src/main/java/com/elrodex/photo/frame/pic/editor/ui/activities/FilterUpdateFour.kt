/*
 * Filters one bitmap with a rule and shows the result in the fourth image view. The filtering runs
 * in the caller's coroutine context, and only the view update moves to the main thread.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FilterUpdateFour(
    private val filterItem: FilterItem,
    private val activity: MultiplexEditorActivity,
    private val bitmap: Bitmap
) {
    suspend fun run() {
        // A missing intensity defaults to 0.5.
        val intensity = filterItem.intensity?.toFloat() ?: 0.5f
        activity.filteredBitmap4 = activity.cgeFilterProvider?.getCGEFilter(
            bitmap, filterItem.rule, intensity
        )
        withContext(Dispatchers.Main) {
            activity.binding.userImageFour.setImageBitmap(activity.filteredBitmap4)
        }
    }
}
