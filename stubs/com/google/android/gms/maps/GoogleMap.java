// Stand-in for Google Maps' GoogleMap: Google Play services can't run here, and nothing is drawn.
// It keeps what the app gives it: markers, camera, listeners and the my-location layer.
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    public OnCameraMoveStartedListener cameraMoveStartedListener;
    public OnMyLocationButtonClickListener myLocationButtonClickListener;

    private final LocationSource.OnLocationChangedListener myLocationDot = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
        }
    };

    GoogleMap() {
    }

    /**
     * The returned Marker holds nothing; the options stay in markers.
     */
    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        return new Marker();
    }

    /**
     * Only stores the position; no listener is called, so cameraMoveStartedListener never fires
     * here.
     */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null)
            locationSource.deactivate();
        locationSource = source;
        if (myLocationEnabled && source != null)
            source.activate(myLocationDot);
    }

    /**
     * No location permission is checked, unlike the library; without a source set, nothing
     * supplies a location.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled)
            return;
        myLocationEnabled = enabled;
        if (locationSource == null)
            return;
        if (enabled)
            locationSource.activate(myLocationDot);
        else
            locationSource.deactivate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }
}
