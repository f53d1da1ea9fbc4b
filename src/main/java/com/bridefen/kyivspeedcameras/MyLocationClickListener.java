package com.bridefen.kyivspeedcameras;

import com.bridefen.common.AppLog;

class MyLocationClickListener implements com.google.android.gms.maps.d_2 {
    final MapsActivity activity;

    MyLocationClickListener(MapsActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the My Location button is clicked.
     */
    @Override
    public boolean I0() {
        AppLog.logInfo("onMyLocationButtonClick");
        // Turns following back on after CameraMoveListener has switched it off.
        activity.followLocation = true;
        return false;
    }
}
