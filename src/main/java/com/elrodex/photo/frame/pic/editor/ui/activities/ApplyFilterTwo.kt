/*
 * Same flow as the first slot, but for the second slot: the result goes to filteredBitmap2 and
 * then into userImageTwo.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap

import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyFilterTwo(private val filterItem : FilterItem,private val activity: MultiplexEditorActivity,private val initBitmap : Bitmap)
{
    suspend fun run () {
        // Filtering runs on the caller's dispatcher; a missing intensity uses 0.5f as the
        // strength.
        activity.filteredBitmap2 = activity.cgeFilterProvider?.getCGEFilter(
            initBitmap,
            filterItem.rule,
            filterItem.intensity?.toFloat() ?: 0.5f
        )

        // The view update is moved to the main thread, where Android allows view changes.
        withContext(Dispatchers.Main) {
            activity.binding.userImageTwo.setImageBitmap(activity.filteredBitmap2)
        }
    }
}
