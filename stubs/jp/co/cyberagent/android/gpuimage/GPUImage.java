// Stand-in for GPUImage's jp.co.cyberagent.android.gpuimage.GPUImage (the app used a fork that no
// registry serves; the real one renders through OpenGL ES, which the host has not): the filter is
// only stored and the picture passes through unchanged (as a new bitmap, as the real one returns).
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), false);
    }
}
