/*
 * Turns map following back on when the My Location button is pressed, undoing the stop from
 * CameraMoveListener.
 */
package com.bridefen.kyivspeedcameras;

import com.bridefen.common.AppLog;
import com.google.android.gms.maps.GoogleMap;

class MyLocationClickListener implements GoogleMap.OnMyLocationButtonClickListener {
    final MapsActivity activity;

    MyLocationClickListener(MapsActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the My Location button is clicked.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        AppLog.logInfo("onMyLocationButtonClick");
        activity.followLocation = true;
        // Returning false also lets the map run its default move to the current location.
        return false;
    }
}
