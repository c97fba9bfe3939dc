/*
 * Passes a numeric position to the collage view as an Int, truncating fractions (2.7 becomes 2);
 * nothing happens without a collageView.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

class CollageIndexChangeListener(
    private val activity: CreateCollageActivity
) : (Number) -> Unit {

    override fun invoke(position: Number) {
        val index = position.toInt()
        activity.collageView?.setCurrentCollageIndex1(index)
    }

}
