/*
 * Result of evaluating one camera; distance is in meters and stays at Integer.MAX_VALUE until it
 * is set.
 */
package com.bridefen.kyivspeedcameras;

public class CameraCheck {
    public int cameraIndex = 0;
    public int distance = Integer.MAX_VALUE;
    public boolean approaching = false;
}
