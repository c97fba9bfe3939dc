/*
 * Keeps a crop rectangle in view coordinates inside imageBounds, which CropImageView sets from the
 * fitted picture. Changing the bounds or the fixed-ratio switch rebuilds the rectangle through
 * resetCropRect and drops the user's edits; while the ratio is fixed, changing either ratio term
 * does the same. A touch down on or near the rectangle decides which edges follow the finger, and
 * no edges means a move. Each move applies the delta since the last event, clamped to the bounds
 * and to minSize. onDraw shades the area outside the rectangle and outlines it.
 */
package com.elrodex.photo.frame.pic.editor.tools.cropping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The crop rectangle drawn over CropImageView's picture: drag inside it to move it, near an edge
 * or corner to resize it. With a fixed aspect ratio the rectangle keeps aspectRatioX:aspectRatioY.
 */
class CropOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    val cropRect = RectF()
    private var imageBounds: RectF? = null
    /**
     * The setters keep both terms at least 1, so the divisions in resetCropRect and resize never
     * divide by zero.
     */
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    private var fixedAspectRatio = false

    private val density = context.resources.displayMetrics.density
    /**
     * Distances are dp scaled to pixels: a touch down within 24 dp of an edge grabs it, and
     * resizing keeps each side at least 40 dp.
     */
    private val touchSlop = 24 * density
    private val minSize = 40 * density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 2 * density
    }
    private val shadePaint = Paint().apply { color = Color.argb(140, 0, 0, 0) }

    /**
     * Set on each touch down; all four false means the drag moves the rectangle. Left and right
     * can both be set when the rectangle is narrower than twice touchSlop.
     */
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private var lastX = 0f
    private var lastY = 0f

    fun setAspectRatioX(aspectRatioX: Int) {
        this.aspectRatioX = max(1, aspectRatioX)
        if (fixedAspectRatio) resetCropRect()
    }

    fun setAspectRatioY(aspectRatioY: Int) {
        this.aspectRatioY = max(1, aspectRatioY)
        if (fixedAspectRatio) resetCropRect()
    }

    fun setFixedAspectRatio(fixed: Boolean) {
        fixedAspectRatio = fixed
        resetCropRect()
    }

    internal fun setImageBounds(bounds: RectF?) {
        imageBounds = bounds
        resetCropRect()
    }

    /**
     * The largest rectangle of the current ratio (or the whole picture) centred in the picture.
     */
    private fun resetCropRect() {
        val bounds = imageBounds
        if (bounds == null) {
            cropRect.setEmpty()
        } else if (!fixedAspectRatio) {
            cropRect.set(bounds)
        } else {
            // Example: bounds of 1000x800 at 16:9 give w 1000 and h 562.5, which fits; at 9:16 h
            // would be 1777.8, so h becomes 800 and w 450, centred in the bounds.
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            var w = bounds.width()
            var h = w / ratio
            if (h > bounds.height()) {
                h = bounds.height()
                w = h * ratio
            }
            cropRect.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cropRect.isEmpty) return
        val shade = Path().apply {
            // Even-odd fill leaves the doubly covered area, the crop rectangle, unfilled, so only
            // the outside is shaded.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(cropRect, borderPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without bounds no gesture starts; returning false lets the touch reach the views
        // underneath.
        val bounds = imageBounds ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A down more than touchSlop outside the rectangle returns false, so this view
                // gets no further events of that gesture.
                if (!RectF(cropRect).apply { inset(-touchSlop, -touchSlop) }.contains(event.x, event.y)) return false
                dragLeft = abs(event.x - cropRect.left) < touchSlop
                dragRight = abs(event.x - cropRect.right) < touchSlop
                dragTop = abs(event.y - cropRect.top) < touchSlop
                dragBottom = abs(event.y - cropRect.bottom) < touchSlop
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                if (!dragLeft && !dragRight && !dragTop && !dragBottom) {
                    // Moves the whole rectangle, kept inside the picture.
                    val mx = min(max(dx, bounds.left - cropRect.left), bounds.right - cropRect.right)
                    val my = min(max(dy, bounds.top - cropRect.top), bounds.bottom - cropRect.bottom)
                    cropRect.offset(mx, my)
                } else {
                    resize(dx, dy, bounds)
                }
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return false
    }

    private fun resize(dx: Float, dy: Float, bounds: RectF) {
        val r = RectF(cropRect)
        // Each dragged edge is clamped to the bounds and to minSize from the opposite edge before
        // any ratio adjustment.
        if (dragLeft) r.left = min(max(r.left + dx, bounds.left), r.right - minSize)
        if (dragRight) r.right = max(min(r.right + dx, bounds.right), r.left + minSize)
        if (dragTop) r.top = min(max(r.top + dy, bounds.top), r.bottom - minSize)
        if (dragBottom) r.bottom = max(min(r.bottom + dy, bounds.bottom), r.top + minSize)
        if (fixedAspectRatio) {
            // The height follows the width; a step that would leave the picture is dropped.
            val h = r.width() * aspectRatioY / aspectRatioX
            // Only a top-without-bottom drag moves the top; in every other case, side-only drags
            // included, the bottom moves. Example: width 300 at 4:3 gives h 225.
            if (dragTop && !dragBottom) r.top = r.bottom - h else r.bottom = r.top + h
            if (r.top < bounds.top || r.bottom > bounds.bottom || r.height() < minSize) return
        }
        // Written only after the checks, so a rejected step leaves cropRect as it was, although
        // lastX and lastY have already advanced.
        cropRect.set(r)
    }
}
