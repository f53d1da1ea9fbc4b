/*
 * Maps each supported speed limit to the drawable id of its sign; MapsActivity and OverlayService
 * build their own instances.
 */
package com.bridefen.kyivspeedcameras;

import java.util.HashMap;

public class SpeedSignIcons {
    final HashMap<Integer, Integer> iconsBySpeed = new HashMap<>();

    public SpeedSignIcons()
    {
        iconsBySpeed.put(20, R.drawable.ic_20);
        iconsBySpeed.put(30, R.drawable.ic_30);
        iconsBySpeed.put(40, R.drawable.ic_40);
        iconsBySpeed.put(50, R.drawable.ic_50);
        iconsBySpeed.put(60, R.drawable.ic_60);
        iconsBySpeed.put(70, R.drawable.ic_70);
        iconsBySpeed.put(80, R.drawable.ic_80);
        iconsBySpeed.put(90, R.drawable.ic_90);
        iconsBySpeed.put(110, R.drawable.ic_110);
        iconsBySpeed.put(130, R.drawable.ic_130);
    }

    public int iconForSpeed(int speedLimit)
    {
        // For a limit without an entry, get returns null, and unboxing that to int throws
        // NullPointerException.
        return iconsBySpeed.get(speedLimit);
    }
}
