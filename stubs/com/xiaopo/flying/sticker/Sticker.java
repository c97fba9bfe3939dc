// Stand-in for the StickerView library's (com.xiaopo.flying.sticker, JitPack only, not served)
// Sticker: something of a given size drawn through its own matrix on a StickerView.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public boolean isFlippedHorizontally;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    /** Corners on the view: left-top, right-top, left-bottom, right-bottom as x, y pairs. */
    float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
