/*
 * Lets the user drag one photo slot onto another to swap their photos. A long press arms a touch
 * listener that moves the pressed ShapeableImageView with the finger. On release it looks for the
 * first other slot image whose window bounds overlap it. It then exchanges the two entries' paths
 * in selectedImagesList and reloads both slots through the activity's per-slot URI fields and load
 * methods. Each view's tag is both its index into selectedImagesList and its slot number, with 0
 * to 4 meaning slots one to five.
 */
package com.elrodex.photo.frame.pic.editor.ui.activities

import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.google.android.material.imageview.ShapeableImageView

class MultiplexImageLongClickListener(private val activity: MultiplexEditorActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        activity.apply {
            // Click and touch handlers are removed so the press that starts the drag cannot also
            // fire a click; the click handler is set again on release.
            view.setOnClickListener(null)
            view.setOnTouchListener(null)
            // Raised elevation draws the dragged view above its sibling slots; it is reset to 0 on
            // release.
            view.elevation = 10F
            val imageView = view as ShapeableImageView
            // -1234f is a sentinel meaning the finger offset has not been captured yet; both
            // values are filled on the first event the new listener receives.
            var dX = -1234f
            var dY = -1234f
            // Original position and rotation are captured so the view can be put back exactly
            // after the drag, whether or not a swap happened.
            val viewX = view.getX()
            val viewY = view.getY()
            val rotationAngle = view.getRotation()
            Log.i("checkXy", "touchListener: $viewX")
            Log.i("checkXy", "touchListener: $viewY")
            imageView.setOnTouchListener(View.OnTouchListener { _, event ->
                if (dX == -1234f && dY == -1234f) {
                    dX = imageView.x - event.rawX
                    dY = imageView.y - event.rawY
                    Log.i("actions", "touchListener: down")
                }
                val action = event?.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Zero duration applies the new position at once, so the view tracks each
                        // move event without lag.
                        imageView.animate().x(event?.rawX!! + dX).y(event.rawY + dY).setDuration(0).start()
                    }
                    MotionEvent.ACTION_UP -> {
                        Log.i("swapIndex", "detectBoundaries: calling")
                        // Window coordinates are used for both rectangles, so the dragged view and
                        // each candidate are compared in the same space whatever their parents
                        // are.
                        val xymImg1 = IntArray(2)
                        imageView.getLocationInWindow(xymImg1)
                        val rect1 = Rect(
                            xymImg1[0],
                            xymImg1[1],
                            xymImg1[0] + imageView.width,
                            xymImg1[1] + imageView.height,
                        )
                        with(selectedImagesList) {
                            if (this.size > 0) {
                                // A negative tag skips the swap entirely; the view is still reset
                                // below.
                                if (imageView.tag.toString().toInt() >= 0) {
                                    // The dragged slot's path is saved before the swap overwrites
                                    // it.
                                    val temp = this[imageView.tag.toString().toInt()].path
                                    for (i in 0 until selectedImagesList.size) {
                                        // Unset entries and the dragged view itself are skipped,
                                        // so a view never swaps with itself.
                                        if (this[i].img != null && this[i].img != imageView) {
                                            val xymImg2 = IntArray(2)
                                            this[i].img!!.getLocationInWindow(xymImg2)
                                            val rect2 = Rect(
                                                xymImg2[0],
                                                xymImg2[1],
                                                xymImg2[0] + this[i].img!!.width,
                                                xymImg2[1] + this[i].img!!.height,
                                            )
                                            // Any overlap counts, however small; when several
                                            // slots overlap, list order decides which one is used.
                                            if (rect1.intersect(rect2)) {
                                                Log.i("swapIndex", "detectBoundaries: $i")
                                                val draggedIndex = imageView.tag.toString().toInt()
                                                // Both indices are range-checked against the list;
                                                // if either is out of range, the loop goes on to the
                                                // next overlapping slot.
                                                if (draggedIndex < this.size && draggedIndex >= 0) {
                                                    val targetIndex = this[i].img!!.tag.toString().toInt()
                                                    if (targetIndex < this.size && targetIndex >= 0) {
                                                        // Example: dragging tag 0 onto tag 2 puts entry 2's
                                                        // old path into entry 0 and the dragged path into
                                                        // entry 2.
                                                        this[draggedIndex].path =
                                                            this[targetIndex].path
                                                        this[targetIndex].path = temp
                                                        // The target slot is reloaded with the dragged photo
                                                        // and its matching selection method runs; a tag
                                                        // outside 0 to 4 reloads nothing.
                                                        if (this[targetIndex].img?.tag.toString()
                                                                .toInt() == 0
                                                        ) {
                                                            userImg1Uri =
                                                                this[targetIndex].path
                                                            loadUserImg1(
                                                                this[targetIndex].path
                                                            )
                                                            userImageOneSelection()
                                                        } else if (this[targetIndex].img?.tag.toString()
                                                                .toInt() == 1
                                                        ) {
                                                            userImg2Uri =
                                                                this[targetIndex].path
                                                            loadUserImg2(
                                                                this[targetIndex].path
                                                            )
                                                            userImageTwoSelection()
                                                        } else if (this[targetIndex].img?.tag.toString()
                                                                .toInt() == 2
                                                        ) {
                                                            userImg3Uri =
                                                                this[targetIndex].path
                                                            loadUserImg3(
                                                                this[targetIndex].path
                                                            )
                                                            userImageThreeSelection()
                                                        } else if (this[targetIndex].img?.tag.toString()
                                                                .toInt() == 3
                                                        ) {
                                                            userImg4Uri =
                                                                this[targetIndex].path
                                                            loadUserImg4(
                                                                this[targetIndex].path
                                                            )
                                                            userImageFourSelection()
                                                        } else if (this[targetIndex].img?.tag.toString()
                                                                .toInt() == 4
                                                        ) {
                                                            userImg5Uri =
                                                                this[targetIndex].path
                                                            loadUserImg5(
                                                                this[targetIndex].path
                                                            )
                                                            userImageFiveSelection()
                                                        }
                                                        // The dragged slot then takes the target's former
                                                        // photo; unlike the target, no selection method is
                                                        // called for it.
                                                        if (this[draggedIndex].img?.tag.toString().toInt() == 0) {
                                                            userImg1Uri = this[draggedIndex].path
                                                            loadUserImg1(this[draggedIndex].path)
                                                        } else if (this[draggedIndex].img?.tag.toString().toInt() == 1) {
                                                            userImg2Uri = this[draggedIndex].path
                                                            loadUserImg2(this[draggedIndex].path)
                                                        } else if (this[draggedIndex].img?.tag.toString().toInt() == 2) {
                                                            userImg3Uri = this[draggedIndex].path
                                                            loadUserImg3(this[draggedIndex].path)
                                                        } else if (this[draggedIndex].img?.tag.toString().toInt() == 3) {
                                                            userImg4Uri = this[draggedIndex].path
                                                            loadUserImg4(this[draggedIndex].path)
                                                        } else if (this[draggedIndex].img?.tag.toString().toInt() == 4) {
                                                            userImg5Uri = this[draggedIndex].path
                                                            loadUserImg5(this[draggedIndex].path)
                                                        }
                                                        // Only the first valid overlapping slot is swapped,
                                                        // and any further overlaps are ignored.
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Cleanup runs on every release, swap or not: elevation and rotation are
                        // restored, the view returns to its saved position, the drag listener is
                        // removed and the activity handles clicks again.
                        imageView.elevation = 0F
                        Log.i("actions", "touchListener: up")
                        imageView.rotation = rotationAngle
                        view.animate().x(viewX).y(viewY).setDuration(0).start()
                        imageView.setOnTouchListener(null)
                        imageView.setOnClickListener(this@MultiplexImageLongClickListener.activity)
                    }
                }
                // Returning false leaves each event unconsumed, so the view's own touch handling
                // still receives it.
                false
            }
            )
            // Returning true consumes the long press, so no click is dispatched for it.
            return true
        }
    }
}
