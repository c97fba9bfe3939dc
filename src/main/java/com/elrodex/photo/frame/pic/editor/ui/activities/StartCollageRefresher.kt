/*
 * Runs once collage images have loaded. It dismisses the host's loading dialog, then either closes
 * the activity with a toast when no images were counted, or syncs the adapter's icon list to the
 * bitmap count and brings the editor surface forward.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.util.Log
import android.widget.Toast
import com.lannoro.premium.collage.maker.collagelist.Collage
import com.elrodex.photo.frame.pic.editor.dismissMyDialog
import java.util.Arrays
import kotlin.jvm.internal.Ref

class StartCollageRefresher(private val host: CreateCollageActivity, private val arraySize: Ref.IntRef) {
    fun run() {
        try {
            val dialog = this.host.loadingDialog
            if (dialog != null) {
                host.dismissMyDialog(dialog)
            }
        } catch (e: Exception) {
            Log.d("CreateCollageLOG", "startCollage: ")
        }
        // The count is read through the shared reference at call time, so zero or a negative value
        // means nothing loaded and the screen closes.
        if (this.arraySize.element <= 0) {
            val toast = Toast.makeText(this.host, "Couldn't load images!", 0)
            toast.setGravity(17, toast.xOffset / 2, toast.yOffset / 2)
            toast.show()
            this.host.finish()
            return
        }
        val bitmaps = this.host.bitmapList
        if (bitmaps != null) {
            val indexSize = bitmaps.size
            // The icon set is picked by bitmap count minus one, so three bitmaps select
            // collageIconArray[2].
            val array = Collage.collageIconArray[indexSize - 1]
            val it = this.host.collageAdapter
            // Arrays.equals is false when the adapter is null, but the null checks below then skip
            // the update; the adapter is refreshed only when its list differs from the chosen set.
            if (!Arrays.equals(array, it?.myList)) {
                val it2 = this.host.collageAdapter
                if (it2 != null) {
                    it2.myList = Collage.collageIconArray[indexSize - 1]
                }
                val it3 = this.host.collageAdapter
                if (it3 != null) {
                    it3.notifyDataSetChanged()
                }
                Log.e("CreateCollageLOG", "change premium icons")
            }
        }
        // post queues onStickerViewReady on the view's message queue, so it runs after this method
        // returns rather than inline.
        this.host.binding.stickerView.post(Runnable { this.host.onStickerViewReady() })
        // Raises the flipper and footer above their sibling views so the sticker view does not
        // cover them.
        this.host.binding.viewFlipper.bringToFront()
        this.host.binding.collageFooter.bringToFront()
    }
}
