// Stand-in for GPUImage's GPUImageGammaFilter: holds its setting only (no OpenGL rendering here).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    private float gamma = 1.2f;

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }
}
