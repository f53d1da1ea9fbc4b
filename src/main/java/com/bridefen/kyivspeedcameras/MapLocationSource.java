package com.bridefen.kyivspeedcameras;

import com.google.android.gms.maps.LocationSource;

/**
 * Hands the object received in activate to MapsActivity.locationOverlay; deactivate does nothing.
 */
class MapLocationSource implements LocationSource {
    final MapsActivity activity;

    MapLocationSource(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener locationOverlay) {
        activity.locationOverlay = locationOverlay;
    }

    @Override
    public void deactivate() {}
}
