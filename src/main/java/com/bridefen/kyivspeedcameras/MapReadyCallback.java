package com.bridefen.kyivspeedcameras;

/**
 * Hands the object received in N0 to MapsActivity.locationOverlay; M0 does nothing.
 */
class MapReadyCallback implements com.google.android.gms.maps.g {
    final MapsActivity activity;

    MapReadyCallback(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void N0(com.google.android.gms.maps.f_2 locationOverlay) {
        activity.locationOverlay = locationOverlay;
    }

    @Override
    public void M0() {}
}
