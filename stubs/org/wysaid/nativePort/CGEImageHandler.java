// Stand-in for CGE's (android-gpuimage-plus, not served by any registry)
// org.wysaid.nativePort.CGEImageHandler: the real one runs CGE filter scripts in native OpenGL
// code; here the picture passes through unchanged (the result is a copy of the bitmap given to
// initWithBitmap).
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {
    private static long nextAddress = 1;
    public long mNativeAddress;
    private Bitmap bitmap;

    public CGEImageHandler() {
        synchronized (CGEImageHandler.class) {
            mNativeAddress = nextAddress++;
        }
    }

    public boolean initWithBitmap(Bitmap bmp) {
        bitmap = bmp;
        return bmp != null;
    }

    public boolean nativeSetFilterWithConfig(long holder, String config, boolean shouldCleanOlder, boolean shouldProcess) {
        return bitmap != null;
    }

    public void nativeSetFilterIntensity(long holder, float value, boolean shouldProcess) {
    }

    public Bitmap nativeGetResultBitmap(long holder) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return bitmap.copy(bitmap.getConfig(), false);
    }

    public void release() {
        bitmap = null;
        mNativeAddress = 0;
    }
}
