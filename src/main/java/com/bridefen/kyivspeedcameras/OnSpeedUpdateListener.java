/*
 * Receives the extrapolated location on each tick, along with the two fixes it was built from.
 */
package com.bridefen.kyivspeedcameras;

import android.location.Location;

public interface OnSpeedUpdateListener {
    void onSpeedUpdate(Location extrapolationLocation, Location currentLocation, Location prevLocation);
}
