/*
 * Filters the second photo and shows the result: run() builds the filtered bitmap in the caller's
 * coroutine context and stores it in filteredBitmap2, then switches to the main thread to copy it
 * into userBitmap2 and show it.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Bitmap
import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the chosen filter to the second image and shows the result on the main thread.
 */
class SecondImageFilterTask(private val filterItem: FilterItem, private val activity: DualEditorActivity, private val bitmap: Bitmap) {
    suspend fun run() {
        val item = this.filterItem
        val intensity = item.intensity
        // A missing intensity falls back to 0.5f; intensity 0.8 passes 0.8f.
        val f = if (intensity != null) intensity.toFloat() else 0.5f
        val cgeFilterProvider = this.activity.cgeFilterProvider
        this.activity.filteredBitmap2 = cgeFilterProvider?.getCGEFilter(this.bitmap, item.rule, f)
        val scheduler = Dispatchers.Default
        // Views may only be changed on the main thread.
        withContext(Dispatchers.Main) {
            this@SecondImageFilterTask.activity.userBitmap2 = this@SecondImageFilterTask.activity.filteredBitmap2
            this@SecondImageFilterTask.activity.binding.userImageTwo.setImageBitmap(this@SecondImageFilterTask.activity.filteredBitmap2)
        }
    }
}
