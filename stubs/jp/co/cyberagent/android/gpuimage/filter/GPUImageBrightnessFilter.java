// Stand-in for GPUImage's GPUImageBrightnessFilter: holds its setting only (no OpenGL rendering
// here).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
}
