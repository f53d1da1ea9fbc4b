/*
 * Handles each tick for MapsActivity: it moves the location dot, smooths the speed and, while
 * following, centers the map at a zoom that drops as speed grows.
 */
package com.bridefen.kyivspeedcameras;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

class SpeedUpdateHandler implements OnSpeedUpdateListener {
    final MapsActivity activity;
    SmoothingFilter speedFilter;

    SpeedUpdateHandler(MapsActivity activity) {
        this.activity = activity;
        this.speedFilter = new SmoothingFilter(0.06);
    }

    @Override
    public void onSpeedUpdate(Location extrapolationLocation, Location currentLocation, Location prevLocation) {
        if (activity.locationOverlay != null)
            activity.locationOverlay.onLocationChanged(extrapolationLocation);

        // The extrapolated copy carries the newest fix's speed in meters per second, and the
        // filter smooths it with alpha 0.06.
        double speed = speedFilter.update(extrapolationLocation.getSpeed());

        if (activity.followLocation && activity.map != null) {
            // Speed 0 gives a zoom of about 16.1 and 14 m/s about 15.4, so faster travel shows a
            // wider area.
            float zoom = 17.2f - (float) Math.log(speed + 6.0) * 0.6f;
            activity.map.moveCamera(CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(new LatLng(extrapolationLocation.getLatitude(), extrapolationLocation.getLongitude()), zoom)));
        }
    }
}
