package com.bridefen.kyivspeedcameras;

class CameraMoveListener implements com.google.android.gms.maps.c_2 {
    final MapsActivity activity;

    CameraMoveListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void v0(int reason) {
        // Only reason 1 stops following; MyLocationClickListener turns it back on.
        if (reason == 1)
            activity.followLocation = false;
    }
}
