// Stand-in for the GPUImage fork's GPUImageHalftoneFilter (setAngle is the fork's): holds its
// settings only (no OpenGL rendering here).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHalftoneFilter extends GPUImageFilter {
    private float fractionalWidthOfAPixel = 0.01f;
    private float angle;

    public void setFractionalWidthOfAPixel(float fractionalWidthOfAPixel) {
        this.fractionalWidthOfAPixel = fractionalWidthOfAPixel;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
