/*
 * A final PointF subclass whose only addition is a constant set to zero.
 */
package com.elrodex.photo.frame.pic.editor.utils;

import android.graphics.PointF;

public final class Vector2D extends PointF {
    public static final int initFlag;

    static {
        initFlag = 0;
    }
}
