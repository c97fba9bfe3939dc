/*
 * Wraps pack-list delivery as a Kotlin function: non-empty lists go to the item adapter through
 * CollageBgFragment.initPackViewHolderData, and empty lists are ignored.
 */
package com.elrodex.photo.frame.pic.editor.collage.fragments

import com.elrodex.photo.frame.pic.editor.collage.interfaces.EffectPackResponse

class CollageBgFragmentOpenItems(private val action : CollageBgFragment) :
    Function1<List<EffectPackResponse>, Unit> {
    override fun invoke(packList: List<EffectPackResponse>) {
        if (packList.isNotEmpty()) {
            CollageBgFragment.initPackViewHolderData(packList)
        }
    }
}
