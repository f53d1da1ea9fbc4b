package com.bridefen.kyivspeedcameras;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** The app and its location manager, which the map and overlay tests hand GPS fixes to. */
public abstract class LocationTestBase {
    Application app;
    ShadowLocationManager locationManager;
    long receivedNanos;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    /** Each fix reaches the device a second after the one before, whatever its own time. */
    void deliver(Location location) {
        receivedNanos += 1_000_000_000L;
        location.setElapsedRealtimeNanos(receivedNanos);
        locationManager.simulateLocation(location);
    }
}
