/*
 * Estimates the largest texture size once, when the class loads. It initializes the default EGL
 * display and takes the largest maximum pbuffer width over all of its configs. EGL failures are
 * logged, and the result is never below 2048.
 */
package com.bridefen.common;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class TextureSizeProbe {
    /**
     * Computed once at class load; JniCommon passes it to every native size calculation.
     */
    public static final int maxTextureSize = queryMaxTextureSize();

    public static int queryMaxTextureSize() {
        int maxTextureSize = 0;
        try {
            EGL10 egl = (EGL10)EGLContext.getEGL();
            EGLDisplay dpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            egl.eglInitialize(dpy, version);
            int[] configsCount = new int[1];
            // The first call passes a null array only to learn the config count, which sizes the
            // array for the second call.
            egl.eglGetConfigs(dpy, null, 0, configsCount);
            EGLConfig[] configs = new EGLConfig[configsCount[0]];
            egl.eglGetConfigs(dpy, configs, configsCount[0], configsCount);
            int[] value = new int[1];
            for (int i = 0; i < configsCount[0]; i++) {
                egl.eglGetConfigAttrib(dpy, configs[i], EGL10.EGL_MAX_PBUFFER_WIDTH, value);
                if (maxTextureSize < value[0]) {
                    maxTextureSize = value[0];
                }
            }
            // Releases the display initialized above; skipped when an earlier EGL call throws.
            egl.eglTerminate(dpy);
        } catch (Exception e) {
            AppLog.logError(e);
        }
        AppLog.logInfo("maxTextureSize = " + maxTextureSize);
        // Example: a probe of 4096 returns 4096, while 0 from a failed or empty probe returns
        // 2048.
        return Math.max(maxTextureSize, 2048);
    }
}
