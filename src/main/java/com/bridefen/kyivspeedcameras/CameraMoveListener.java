package com.bridefen.kyivspeedcameras;

import com.google.android.gms.maps.GoogleMap;

class CameraMoveListener implements GoogleMap.OnCameraMoveStartedListener {
    final MapsActivity activity;

    CameraMoveListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only reason 1 stops following; MyLocationClickListener turns it back on.
        if (reason == 1)
            activity.followLocation = false;
    }
}
