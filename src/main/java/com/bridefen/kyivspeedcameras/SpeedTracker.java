package com.bridefen.kyivspeedcameras;

import android.annotation.SuppressLint;
import android.location.Location;

// Location callback that tracks the nearest camera and drives the overlay state.
class SpeedTracker implements OnSpeedUpdateListener {
    final OverlayService service;
    /**
     * -1 means no camera has been alerted yet.
     */
    int alertedId;
    int trackId;

    SpeedTracker(OverlayService svc) {
        this.service = svc;
        this.alertedId = -1;
        this.trackId = 0;
    }

    @Override
    @SuppressLint({ "DefaultLocale", "SetTextI18n" })
    public void onSpeedUpdate(final Location extrapolationLocation, final Location currentLocation, final Location prevLocation) {
        // The previous index is passed back as a hint; 1000 m matches the range check below.
        final CameraCheck cameraCheck = CameraData.nearestCamera(extrapolationLocation, prevLocation, trackId, 1000);
        trackId = cameraCheck.cameraIndex;
        if (cameraCheck.distance <= 1000) {
            this.service.speedSignView.setImageResource(service.speedSignIcons.iconForSpeed(CameraData.cameraSpeedLimit(cameraCheck.cameraIndex)));
            // m/s to km/h
            final int speedKmh = (int) (extrapolationLocation.getSpeed() * 3.6);
            // Integer division rounds down to 10 m, e.g. 437 becomes 430.
            service.speedTextView.setText((cameraCheck.distance / 10 * 10) + " m");
            // Pulses once per camera; alertedId blocks repeats until a different camera or
            // out-of-range resets it.
            if (cameraCheck.approaching && cameraCheck.distance < 300 && alertedId != cameraCheck.cameraIndex) {
                service.pulseOnce();
                alertedId = cameraCheck.cameraIndex;
            }
            // Speed must exceed limit plus offset, e.g. limit 50 and offset 10 trigger at 61 km/h.
            // Within 100 m that alone suffices; within 200 m the camera must also be approaching.
            if (speedKmh > CameraData.cameraSpeedLimit(cameraCheck.cameraIndex) + service.speedLimitOffset && (cameraCheck.distance < 100 || (cameraCheck.approaching && cameraCheck.distance < 200))) {
                service.startPulsing();
            } else {
                service.stopPulsing();
            }
        } else {
            // Clearing the alert lets the same camera alert again on the next approach.
            alertedId = -1;
            service.stopPulsing();
            service.speedSignView.setImageResource(R.drawable.ic_green);
            service.speedTextView.setText("---");
        }
    }
}
