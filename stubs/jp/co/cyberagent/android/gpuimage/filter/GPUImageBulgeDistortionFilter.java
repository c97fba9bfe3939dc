// Stand-in for the GPUImage fork's GPUImageBulgeDistortionFilter (setAction is the fork's): holds
// its settings only (no OpenGL rendering here).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
    private float radius = 0.25f;
    private PointF center = new PointF(0.5f, 0.5f);
    private GPUImageTransFormFilter.ACTION action;

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setCenter(PointF center) {
        this.center = center;
    }

    public void setAction(GPUImageTransFormFilter.ACTION action) {
        this.action = action;
    }
}
