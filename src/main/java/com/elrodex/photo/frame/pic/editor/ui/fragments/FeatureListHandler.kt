/*
 * Handles a new list of feature responses: it stores the list on the fragment's view model, then
 * either shows the first response's items in the frames adapter or, when the list is empty, shows
 * the no-internet layout.
 */
package com.elrodex.photo.frame.pic.editor.ui.fragments

import com.elrodex.photo.frame.pic.editor.adAdsIntoList
import com.elrodex.photo.frame.pic.editor.hide
import com.elrodex.photo.frame.pic.editor.show
import com.elrodex.photo.frame.pic.editor.models.Item
import com.elrodex.photo.frame.pic.editor.models.feature.FeatureResponseItem

class FeatureListHandler(private val fragment: FeatureScreenFragment) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val featureList = it as ArrayList<FeatureResponseItem>
        fragment.featureViewModel.featureDataUpdated = featureList
        if (featureList.isNotEmpty()) {
            fragment.binding?.lyNoInternet?.hide()
            fragment.featureItemList = featureList[0].items as ArrayList<Item>
            // adList is cleared first so it holds exactly the current items, and the adapter then
            // gets the list that adAdsIntoList builds from it.
            fragment.adList.clear()
            fragment.adList.addAll(fragment.featureItemList)
            fragment.featureFramesAdapter?.featureItemFramesList =
                adAdsIntoList(fragment.adList)
            fragment.featureFramesAdapter?.notifyDataSetChanged()
        } else {
            fragment.binding?.lyNoInternet?.show()
        }
    }
}
