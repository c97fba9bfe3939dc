/*
 * Applies CGE filter scripts to bitmaps through the libCGE native image handler, inside a
 * temporary EGL shared context. getCGEFilter scales large sources down, copies them to RGB_565,
 * binds the context, runs the script at the given intensity and releases the handler and the
 * context in finally. Each named preset passes one fixed script at full intensity. Errors in the
 * native steps, and IllegalArgumentException, return the untouched source instead of throwing.
 */
package com.elrodex.photo.frame.pic.editor.models

import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.Keep
import org.wysaid.common.SharedContext
import org.wysaid.nativePort.CGEImageHandler

@Keep
class CGEFilterProvider {

    /**
     * Returns a mutable RGB_565 copy of the scaled bitmap, or null if copying throws; this result
     * is what initWithBitmap receives.
     */
    private fun filterBitmap(originalBitmap: Bitmap): Bitmap? {
        try {
            return Bitmap.createBitmap(originalBitmap.copy(Bitmap.Config.RGB_565, true))
        } catch (e: Exception) {
            return null
        }
    }

    private fun resizeScaleBitmap(original: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(original, newWidth, newHeight, true)
    }

    fun getCGEFilter(src: Bitmap, filterString: String?, intensity: Float): Bitmap {
        return try {
            // Only sources wider than 500 or taller than 800 are scaled. Landscape sources get
            // width 500: 1000x600 has a ratio of 1.667, so it becomes 500x300. Portrait and square
            // sources get height 800: 600x1200 has a ratio of 0.5, so it becomes 400x800.
            val scaledSize = if (src.width > 500 || src.height > 800) {
                val aspectRatio = src.width.toFloat() / src.height
                if (aspectRatio > 1) {
                    val newWidth = minOf(src.width, 500)
                    val newHeight = (newWidth / aspectRatio).toInt()
                    Pair(newWidth, newHeight)
                } else {
                    val newHeight = minOf(src.height, 800)
                    val newWidth = (newHeight * aspectRatio).toInt()
                    Pair(newWidth, newHeight)
                }
            } else {
                Pair(src.width, src.height)
            }
            val sizedBitmap = resizeScaleBitmap(src, scaledSize.first, scaledSize.second)
            val bitmapSrc = filterBitmap(sizedBitmap)
            val sc = SharedContext.create()
            // A failed eglMakeCurrent is only logged, and processing continues.
            if (!sc.mEgl.eglMakeCurrent(sc.mDisplay, sc.mSurface, sc.mSurface, sc.mContext)) {
                Log.e("libCGE_java", "eglMakeCurrent failed:" + sc.mEgl.eglGetError())
            }
            var result: Bitmap?

            var handler: CGEImageHandler? = null
            try {
                handler = CGEImageHandler()
                handler.initWithBitmap(bitmapSrc)
                handler.nativeSetFilterWithConfig(handler.mNativeAddress, filterString, true, true)
                handler.nativeSetFilterIntensity(handler.mNativeAddress, intensity, true)
                result = handler.nativeGetResultBitmap(handler.mNativeAddress)
                // When the native side gives back no bitmap, the scaled unfiltered bitmap is
                // returned, not the original.
                if (result == null) {
                    result = sizedBitmap
                }
            } catch (e: Exception) {
                // An Exception or OutOfMemoryError here returns the full-size original src, and
                // the finally block still releases the handler and the shared context.
                return src
            } catch (e: OutOfMemoryError) {
                return src
            } finally {
                handler?.release()
                sc.release()
            }
            result
        } catch (e: IllegalArgumentException) {
            src
        }
    }
    // Named presets used by the multiplex editor, each a CGE filter script at full intensity.
    fun applyBlackAndWhiteFilter(src: Bitmap): Bitmap? = getCGEFilter(src, "@adjust saturation 0", 1f)

    fun applyLomoFilter(src: Bitmap): Bitmap? =
        getCGEFilter(src, "@adjust contrast 1.3 @adjust saturation 1.2 @vignette 0.2 0.8", 1f)

    fun applyFilmoireFilter(src: Bitmap): Bitmap? =
        getCGEFilter(src, "@adjust saturation 0.6 @adjust contrast 1.2 @adjust brightness -0.05", 1f)

    fun applyBlueeFilter(src: Bitmap): Bitmap? = getCGEFilter(src, "@adjust colorbalance -0.2 0 0.3", 1f)

    fun applyMiniatureFilter(src: Bitmap): Bitmap? =
        getCGEFilter(src, "@adjust saturation 1.4 @adjust contrast 1.2 @vignette 0.3 0.7", 1f)

    fun applySoftFilter(src: Bitmap): Bitmap? =
        getCGEFilter(src, "@adjust contrast 0.85 @adjust brightness 0.08", 1f)

    fun applyFadeFilter(src: Bitmap): Bitmap? =
        getCGEFilter(src, "@adjust saturation 0.7 @adjust contrast 0.8 @adjust brightness 0.1", 1f)

    fun applyFabrizioFilter(src: Bitmap): Bitmap? =
        getCGEFilter(src, "@adjust colorbalance 0.15 0.05 -0.15 @adjust contrast 1.1", 1f)

    fun applySnowFilter(src: Bitmap): Bitmap? =
        getCGEFilter(src, "@adjust brightness 0.2 @adjust saturation 0.5 @adjust colorbalance -0.05 0 0.1", 1f)
}
