/*
 * Collects fused location fixes through LocationCollector into the shared locations list. Through
 * a SpeedCalcTask it hands speedListener a location projected forward from the two newest fixes.
 * startUpdates subscribes with a one-second interval and creates the task; stopUpdates ends both.
 * extrapolate continues the motion between two fixes linearly, for at most one more interval and
 * never past the current clock.
 */
package com.bridefen.kyivspeedcameras;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.bridefen.common.TimerRunner;

import java.util.ArrayList;

public class LocationTracker {
    /**
     * Holds at most the two newest fixes, oldest first; LocationCollector writes it and
     * SpeedCalcTask reads it.
     */
    ArrayList<Location> locations = new ArrayList<>();
    OnSpeedUpdateListener speedListener;
    private FusedLocationProviderClient fusedClient;
    private LocationCallback locationCallback = new LocationCollector(this);
    private TimerRunner updateTimer;

    public LocationTracker(Context context)
    {
        fusedClient = LocationServices.getFusedLocationProviderClient(context);
    }

    static Location extrapolate(Location fromLocation, Location toLocation) {
        // Equal times return the newer fix itself, which also keeps the divisor of ratio below
        // from being zero.
        if (fromLocation.getTime() == toLocation.getTime())
            return toLocation;

        long fetchTime = fromLocation.getTime();
        long currentTime = toLocation.getTime();
        long realTime = System.currentTimeMillis();
        // Projects one interval past the newest fix, capped at the wall clock: fixes at 1000 and
        // 2000 ms with the clock at 5000 stop at 3000, giving a ratio of 1.
        long extrapolateTime = currentTime + (currentTime - fetchTime);
        extrapolateTime = Math.min(realTime, extrapolateTime);

        // The copy keeps the newest fix's other values, such as speed, accuracy and bearing; only
        // time, latitude, longitude and altitude are replaced.
        Location extrapolatedLocation = new Location(toLocation);
        extrapolatedLocation.setTime(extrapolateTime);

        // For example, fixes at 1000 and 2000 ms with the clock at 2500 give time 2500 and ratio
        // 0.5. The offset is then half the last step.
        float ratio = (float) (extrapolateTime - currentTime) / (currentTime - fetchTime);
        double newLatitude = toLocation.getLatitude() + (toLocation.getLatitude() - fromLocation.getLatitude()) * ratio;
        extrapolatedLocation.setLatitude(newLatitude);
        double newLongitude = toLocation.getLongitude() + (toLocation.getLongitude() - fromLocation.getLongitude()) * ratio;
        extrapolatedLocation.setLongitude(newLongitude);

        double newAltitude = toLocation.getAltitude() + (toLocation.getAltitude() - fromLocation.getAltitude()) * ratio;
        extrapolatedLocation.setAltitude(newAltitude);

        return extrapolatedLocation;
    }

    public void setSpeedListener(OnSpeedUpdateListener speedListener) {
        this.speedListener = speedListener;
    }

    @SuppressLint("MissingPermission")
    public void startUpdates() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Looper.myLooper() delivers the callbacks on the calling thread's looper.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

        // Created with period 50 and background false; stopUpdates stops it.
        updateTimer = new SpeedCalcTask(this, 50, false);
    }

    public void stopUpdates() {
        // Null when startUpdates never ran, for example when MapsActivity pauses after a resume
        // that returned early for missing permissions.
        if (updateTimer != null)
            updateTimer.stop();

        fusedClient.removeLocationUpdates(locationCallback);
    }
}
