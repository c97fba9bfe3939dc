// Stand-in for the StickerView library's (com.xiaopo.flying.sticker, JitPack only, not served)
// StickerIconEvent: what a corner icon of the selected sticker does as it is touched.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
