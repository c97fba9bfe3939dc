package com.lannoro.premium.collage.maker.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.lannoro.premium.collage.maker.collagelist.Collage
import com.lannoro.premium.collage.maker.collagelist.CollageLayout
import com.lannoro.premium.collage.maker.collagelist.MaskPair

/**
 * Draws the user's photos into the cells of one layout of the Collage for their count, over a
 * background colour or repeated pattern. Cell i shows photo i (modulo the photo count), cropped
 * to fill it; a MaskPair for the cell cuts the photo to the mask's shape. A tap reports the cell.
 */
@SuppressLint("ViewConstructor")
class CollageView(
    context: Context,
    val bitmaps: MutableList<Bitmap>,
    viewWidth: Int,
    viewHeight: Int
) : View(context) {

    private val collage: Collage = Collage.create(bitmaps.size, viewWidth, viewHeight)
    var currentCollageIndex = 0
        private set
    var patternPainBitmap: Bitmap? = null
        private set
    var patternPainColor: Int? = Color.WHITE
        private set
    private var cornerRadius = 0f
    private val paddings = HashMap<Int, Float>()
    private val unit = minOf(viewWidth, viewHeight) / 400f
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private val patternPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val masks = HashMap<String, Bitmap>()

    /** Called with the tapped cell's index in the current layout. */
    var onCellClick: ((Int) -> Unit)? = null

    val layoutCount: Int get() = collage.collageLayoutList.size

    fun setCurrentCollageIndex1(index: Int) {
        if (index in 0 until layoutCount) {
            currentCollageIndex = index
            postInvalidate()
        }
    }

    /** Progress 0..100 rounds every cell corner, up to half a 200-unit side. */
    fun setCornerRadius1(progress: Int) {
        cornerRadius = progress * unit * 2f
        masks.clear()
        postInvalidate()
    }

    /** Progress 0..100 insets the cells of layout [index] by up to a quarter of 100 units. */
    fun setPathPadding(progress: Int, index: Int) {
        paddings[index] = progress * unit / 4f
        masks.clear()
        postInvalidate()
    }

    fun setPatternPaintBitmap(bitmap: Bitmap) {
        patternPainBitmap = bitmap
        patternPaint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        postInvalidate()
    }

    fun setPatternPaintColor(color: Int) {
        patternPainBitmap = null
        patternPainColor = color
        patternPaint.shader = null
        postInvalidate()
    }

    fun bitmapForCell(cell: Int): Bitmap = bitmaps[cell % bitmaps.size]

    fun replaceBitmap(cell: Int, bitmap: Bitmap) {
        bitmaps[cell % bitmaps.size] = bitmap
        postInvalidate()
    }

    private fun currentLayout(): CollageLayout? = collage.collageLayoutList.getOrNull(currentCollageIndex)

    @Suppress("UNCHECKED_CAST")
    private fun cellPaths(layout: CollageLayout): List<Path> {
        val padding = paddings[currentCollageIndex] ?: 0f
        return (layout.shapeList as List<Array<PointF>>).map { cellPath(it, padding) }
    }

    /** The cell polygon moved inward by [padding] on each axis, each corner rounded. */
    private fun cellPath(points: Array<PointF>, padding: Float): Path {
        val cx = points.map { it.x }.average().toFloat()
        val cy = points.map { it.y }.average().toFloat()
        val p = points.map {
            PointF(it.x + Math.signum(cx - it.x) * padding, it.y + Math.signum(cy - it.y) * padding)
        }
        val path = Path()
        for (i in p.indices) {
            val cur = p[i]
            val prev = p[(i + p.size - 1) % p.size]
            val next = p[(i + 1) % p.size]
            val start = towards(cur, prev, cornerRadius)
            val end = towards(cur, next, cornerRadius)
            if (i == 0) path.moveTo(start.x, start.y) else path.lineTo(start.x, start.y)
            path.quadTo(cur.x, cur.y, end.x, end.y)
        }
        path.close()
        return path
    }

    private fun towards(from: PointF, to: PointF, distance: Float): PointF {
        val len = Math.hypot((to.x - from.x).toDouble(), (to.y - from.y).toDouble()).toFloat()
        if (len == 0f) return PointF(from.x, from.y)
        val d = minOf(distance, len / 2f)
        return PointF(from.x + (to.x - from.x) * d / len, from.y + (to.y - from.y) * d / len)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (patternPainBitmap != null) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), patternPaint)
        } else {
            canvas.drawColor(patternPainColor ?: Color.WHITE)
        }
        val layout = currentLayout() ?: return
        if (bitmaps.isEmpty()) return
        cellPaths(layout).forEachIndexed { i, path ->
            val bounds = RectF()
            path.computeBounds(bounds, true)
            if (bounds.width() <= 0f || bounds.height() <= 0f) return@forEachIndexed
            val save = canvas.saveLayer(bounds, null)
            canvas.save()
            canvas.clipPath(path)
            val bitmap = bitmapForCell(i)
            val scale = maxOf(bounds.width() / bitmap.width, bounds.height() / bitmap.height)
            val matrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate(
                    bounds.centerX() - bitmap.width * scale / 2f,
                    bounds.centerY() - bitmap.height * scale / 2f
                )
            }
            canvas.drawBitmap(bitmap, matrix, bitmapPaint)
            // The mask is drawn unclipped, so the clip's soft edge doesn't halve it there.
            canvas.restore()
            layout.maskPairList.firstOrNull { (it as MaskPair).index == i }?.let {
                maskBitmap((it as MaskPair).maskResId, bounds)?.let { mask ->
                    // Over the whole layer (bounds rounded out), so no edge pixel keeps the photo.
                    canvas.drawBitmap(mask, null, Rect().also { r -> bounds.roundOut(r) }, maskPaint)
                }
            }
            canvas.restoreToCount(save)
        }
    }

    private fun maskBitmap(resId: Int, bounds: RectF): Bitmap? {
        val w = bounds.width().toInt().coerceAtLeast(1)
        val h = bounds.height().toInt().coerceAtLeast(1)
        val key = "$resId:$w:$h"
        return masks[key] ?: ContextCompat.getDrawable(context, resId)?.toBitmap(w, h)?.also { masks[key] = it }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = currentLayout() ?: return true
            // The last matching cell is the one drawn on top.
            @Suppress("UNCHECKED_CAST")
            val cells = layout.shapeList as List<Array<PointF>>
            val cell = cells.indices.lastOrNull { i -> contains(cells[i], event.x, event.y) }
            if (cell != null) onCellClick?.invoke(cell)
        }
        return true
    }

    /** Even-odd ray test of the point against the cell's corners. */
    private fun contains(points: Array<PointF>, x: Float, y: Float): Boolean {
        var inside = false
        var j = points.size - 1
        for (i in points.indices) {
            val a = points[i]
            val b = points[j]
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) inside = !inside
            j = i
        }
        return inside
    }
}
