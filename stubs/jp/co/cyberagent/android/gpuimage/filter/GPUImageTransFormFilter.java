// Stand-in for the GPUImage fork's GPUImageTransFormFilter, of which the app names only the ACTION
// kinds.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageTransFormFilter extends GPUImageFilter {
    public enum ACTION {
        SCALE
    }
}
