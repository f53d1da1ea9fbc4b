/*
 * Receives fused location results and appends each fix to the tracker's shared list, skipping any
 * fix not newer than the last one kept and keeping only the latest two. Example: with 1000 and
 * 2000 ms kept, a fix at 1500 is skipped, and one at 3000 leaves 2000 and 3000.
 */
package com.bridefen.kyivspeedcameras;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class LocationCollector extends LocationCallback {
    final LocationTracker tracker;

    LocationCollector(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations())
        {
            if (!tracker.locations.isEmpty() && location.getTime() <= tracker.locations.get(tracker.locations.size() - 1).getTime())
            {
                continue;
            }

            tracker.locations.add(location);
            if (tracker.locations.size() > 2)
                tracker.locations.remove(0);
        }
    }
}
