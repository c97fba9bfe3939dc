package com.elrodex.photo.frame.pic.editor.ui.fragments

import androidx.recyclerview.widget.GridLayoutManager

import com.elrodex.photo.frame.pic.editor.ui.adapters.FeatureFramesAdapter

/**
 * Sets the column width of each cell in the feature grid by its adapter view type.
 */
class FeatureSpanSizeLookup(private val adapter: FeatureFramesAdapter) : GridLayoutManager.SpanSizeLookup() {
     override fun getSpanSize(position: Int): Int {
    // Frame items and native ads take one column, everything else spans the full row
    return when (adapter.getItemViewType(position)) {
        // Returning 2 fills a whole row only when the grid has two spans.
        0,
        adapter.nativeView ->
            1

        else -> 2
    }
}
}
