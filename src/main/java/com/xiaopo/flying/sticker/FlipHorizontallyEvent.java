/*
 * Mirrors the handled sticker left to right when a touch on its icon is released. Down and move do
 * nothing, and the flip is reported to the view's listener.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

public final class FlipHorizontallyEvent implements StickerIconEvent {
    public FlipHorizontallyEvent() {
    }

    public final void onActionDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    public final void onActionMove(StickerView stickerView, MotionEvent motionEvent) {
    }

    public final void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        Sticker sticker = stickerView.handlingSticker;
        if (sticker != null) {
            // The pivot is the sticker's centre in its own unscaled coordinates, because preScale
            // applies before the existing matrix. A 200 by 100 sticker flips about (100, 50), so
            // it stays in place on screen.
            stickerView.midPoint.set(sticker.getWidth() * 1.0f * 0.5f, sticker.getHeight() * 1.0f * 0.5f);
            Matrix matrix = sticker.matrix;
            PointF pointF = stickerView.midPoint;
            matrix.preScale(-1.0f, 1.0f, pointF.x, pointF.y);
            // XOR toggles the flag, so two flips restore both the flag and the matrix.
            sticker.isFlippedHorizontally ^= true;
            StickerView.OnStickerOperationListener onStickerOperationListener = stickerView.onStickerOperationListener;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(sticker);
            }
            // Without a redraw, the new matrix shows only on the next frame that something else
            // triggers.
            stickerView.invalidate();
        }
    }
}
