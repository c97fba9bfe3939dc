// Stand-in for CGE's (android-gpuimage-plus, not served by any registry)
// org.wysaid.common.SharedContext: the real one makes an off-screen EGL context for the native
// renderer; the host has no EGL, so this one holds no context and making it current always
// succeeds.
package org.wysaid.common;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class SharedContext {
    public final Egl mEgl = new Egl();
    public EGLDisplay mDisplay;
    public EGLSurface mSurface;
    public EGLContext mContext;

    public static SharedContext create() {
        return new SharedContext();
    }

    public void release() {
    }

    public static final class Egl {
        public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
            return true;
        }

        public int eglGetError() {
            return EGL10.EGL_SUCCESS;
        }
    }
}
