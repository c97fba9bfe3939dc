/*
 * Contract a filter picker uses to report chosen, cleared or cancelled filters and visibility
 * changes.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import com.elrodex.photo.frame.pic.editor.models.myFilters.FilterItem

interface FilterCallBack {
    fun filterUpdate(filter: FilterItem)
    fun setFilterFragmentVisibility()
    fun setNoFilter()
    fun setFilterCancellation()
}
