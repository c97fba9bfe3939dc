/*
 * Draws the children into an offscreen layer and then blends a cached bitmap of the mask over them
 * with the paint's transfer mode. The bitmap is rendered lazily during drawing and discarded
 * whenever the mask or the view size changes.
 */
package com.elrodex.photo.frame.pic.editor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elrodex.love.photoframes.R

/**
 * FrameLayout whose children are drawn only where the mask drawable is opaque (DST_IN), or only
 * where it is clear (DST_OUT). The mask is stretched to the layout's size.
 */
class MaskableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var mask: Drawable? = null
    private var maskBitmap: Bitmap? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaskableLayout)
        try {
            mask = a.getDrawable(R.styleable.MaskableLayout_mask)
            paint.isAntiAlias = a.getBoolean(R.styleable.MaskableLayout_anti_aliasing, true)
            // An attribute value of 1 picks DST_OUT, and any other value or a missing attribute
            // gives DST_IN.
            val mode = if (a.getInt(R.styleable.MaskableLayout_porterduffxfermode, 0) == 1)
                PorterDuff.Mode.DST_OUT else PorterDuff.Mode.DST_IN
            paint.xfermode = PorterDuffXfermode(mode)
        } finally {
            a.recycle()
        }
    }

    fun setMask(drawable: Drawable?) {
        mask = drawable
        // Dropping the cached bitmap makes the next dispatchDraw render the new mask at the
        // current size.
        maskBitmap = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A bitmap of the old size would no longer match the layer, so it is rebuilt on the next
        // draw.
        maskBitmap = null
    }

    override fun dispatchDraw(canvas: Canvas) {
        val drawable = mask
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured view draws its
        // children unmasked.
        if (drawable == null || width <= 0 || height <= 0) {
            super.dispatchDraw(canvas)
            return
        }
        // The layer confines the blend to the children, so the mask cuts only them and not
        // whatever lies behind the layout.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        val bitmap = maskBitmap ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(it))
            maskBitmap = it
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        // Restoring composites the masked layer back onto the parent canvas.
        canvas.restoreToCount(layer)
    }
}
