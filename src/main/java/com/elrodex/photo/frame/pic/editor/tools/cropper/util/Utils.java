/*
 * Mirrors a bitmap through a negative scale matrix and returns the new bitmap. It returns the
 * source bitmap itself when the type is unknown or when creating the bitmap throws.
 */
package com.elrodex.photo.frame.pic.editor.tools.cropper.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.cardview.ImageUtils;
import androidx.core.util.Pair;

public final class Utils {

    public Bitmap flip(Bitmap src, int type) {
        try {
            Matrix matrix = new Matrix();
            // Type 1 negates y for a top-to-bottom flip and type 0 negates x for a left-to-right
            // flip. Any other value, e.g. 2, returns src as is.
            if (type == 1) {
                matrix.preScale(1.0f, -1.0f);
            } else if (type == 0) {
                matrix.preScale(-1.0f, 1.0f);
            } else {
                return src;
            }
            // The region starts at 0,0 and takes its width and height from this pair, not from src
            // directly.
            Pair<Integer, Integer> bitmapSize = ImageUtils.resizeBitmap(src.getWidth(), src.getHeight());
            return Bitmap.createBitmap(src, 0, 0, bitmapSize.first, bitmapSize.second, matrix, true);
        } catch (Exception ignored) {
        }
        return src;
    }
}
