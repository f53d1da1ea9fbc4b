/*
 * Declares native image helpers and wraps the size calculation, so callers pass a width and height
 * and get the pair back after the native call.
 */
package com.bridefen.common;

import android.graphics.Bitmap;

public class JniCommon {
    public static native void calcImageSizeEven(int maxTextureSize, int maxImageSize, int[] ints);
    public static native Bitmap decodeJpegToBitmap(final byte[] bytes, int offset, int length);

    static int[] calcImageSizeEven(int width, int height, int maxImageSize) {
        // The native routine receives this array along with the probed maximum texture size, and
        // the array itself is returned as the result.
        int[] result = new int[]{width, height};
        calcImageSizeEven(TextureSizeProbe.maxTextureSize, maxImageSize, result);
        return result;
    }
}
