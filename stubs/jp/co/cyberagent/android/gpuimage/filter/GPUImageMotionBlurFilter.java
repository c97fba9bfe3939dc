// Stand-in for the GPUImage fork's GPUImageMotionBlurFilter: holds its settings only (no OpenGL
// rendering here).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMotionBlurFilter extends GPUImageFilter {
    private float blurAngle;
    private float blurSize = 1f;

    public void setBlurAngle(float blurAngle) {
        this.blurAngle = blurAngle;
    }

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }
}
