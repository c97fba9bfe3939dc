// Stand-in for GPUImage's filter base class jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
// (no OpenGL here: filters only hold their settings).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
}
