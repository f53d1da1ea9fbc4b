package com.bridefen.kyivspeedcameras;

import com.google.android.gms.maps.GoogleMap;

class CameraMoveListener implements GoogleMap.OnCameraMoveStartedListener {
    final MapsActivity activity;

    CameraMoveListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only a gesture stops following; MyLocationClickListener turns it back on.
        if (reason == REASON_GESTURE)
            activity.followLocation = false;
    }
}
