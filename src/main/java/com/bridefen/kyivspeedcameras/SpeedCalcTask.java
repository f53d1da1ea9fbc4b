/*
 * Timer task that, on each tick with a listener set and at least two fixes stored, passes the
 * listener the extrapolated location, the newest fix and the one before it. Ticks before the
 * second fix do nothing.
 */
package com.bridefen.kyivspeedcameras;

import android.location.Location;

import com.bridefen.common.TimerRunner;

class SpeedCalcTask extends TimerRunner {
    final LocationTracker tracker;

    SpeedCalcTask(LocationTracker tracker, long period, boolean background) {
        super(period, background);
        this.tracker = tracker;
    }

    @Override
    public void onTick() {
        if (tracker.speedListener != null && tracker.locations.size() >= 2)
        {
            Location currentLocation = tracker.locations.get(tracker.locations.size() - 1);
            Location prevLocation = tracker.locations.get(tracker.locations.size() - 2);
            tracker.speedListener.onSpeedUpdate(LocationTracker.extrapolate(prevLocation, currentLocation), currentLocation, prevLocation);
        }
    }
}
