/*
 * Stacks a FIT_CENTER ImageView under a CropOverlayView and keeps fitMatrix, the bitmap-to-view
 * mapping, matched to both. Setting a bitmap or a size change calls updateImageBounds. It rebuilds
 * the matrix and passes the picture's on-screen rectangle to the overlay, which uses it as the
 * limit for the crop rectangle and resets that rectangle. getCroppedImage inverts the same matrix
 * to turn the overlay's rectangle back into bitmap pixels, so its result matches the screen only
 * after updateImageBounds has run with a bitmap and a laid-out view.
 */
package com.elrodex.photo.frame.pic.editor.tools.cropping

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Shows a bitmap fitted in the view with a movable crop rectangle (mCropOverlayView) on top;
 * getCroppedImage() returns the part of the bitmap under the rectangle.
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * FIT_CENTER places the picture as Matrix.ScaleToFit.CENTER does in updateImageBounds, so the
     * overlay bounds match what is drawn.
     */
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    var mCropOverlayView: CropOverlayView? = CropOverlayView(context)
    private var bitmap: Bitmap? = null

    // Maps bitmap pixels to view coordinates, as FIT_CENTER draws them.
    private val fitMatrix = Matrix()

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added second, so the overlay draws above the picture and is asked about touches first.
        addView(mCropOverlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        imageView.setImageBitmap(bitmap)
        updateImageBounds()
    }

    fun clearAspectRatio() {
        mCropOverlayView?.setFixedAspectRatio(false)
    }

    /**
     * The bitmap under the crop rectangle, or null without a bitmap.
     */
    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        val overlay = mCropOverlayView ?: return source
        val inverse = Matrix()
        if (!fitMatrix.invert(inverse)) return source
        val rect = RectF(overlay.cropRect)
        // Example: a 2000x1000 bitmap in a 1000x1000 view is scaled by 0.5 and shifted down 250,
        // so a crop of (100,300,600,700) maps back to (200,100,1200,900) in bitmap pixels.
        inverse.mapRect(rect)
        val left = rect.left.toInt().coerceIn(0, source.width - 1)
        val top = rect.top.toInt().coerceIn(0, source.height - 1)
        val width = (rect.right.toInt() - left).coerceIn(1, source.width - left)
        val height = (rect.bottom.toInt() - top).coerceIn(1, source.height - top)
        return Bitmap.createBitmap(source, left, top, width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only on a size change, because setImageBounds resets the overlay's rectangle and
        // recomputing on every layout pass would discard the user's drag.
        if (changed) updateImageBounds()
    }

    private fun updateImageBounds() {
        val source = bitmap
        if (source == null || width == 0 || height == 0) {
            mCropOverlayView?.setImageBounds(null)
            return
        }
        fitMatrix.setRectToRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
        )
        val bounds = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        fitMatrix.mapRect(bounds)
        mCropOverlayView?.setImageBounds(bounds)
    }
}
