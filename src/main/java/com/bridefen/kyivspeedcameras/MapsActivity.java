/*
 * Shows the map with a marker for every camera and keeps the map's location dot and view in step
 * with LocationTracker output. The map's my-location layer draws whatever locationOverlay
 * receives; MapLocationSource sets locationOverlay and SpeedUpdateHandler feeds it. followLocation
 * decides whether the view moves with the location: a map gesture switches it off and the My
 * Location button switches it back on. onResume starts OverlayService, location updates and the
 * map load, and onPause stops the updates. Back asks whether to leave the overlay service running.
 */
package com.bridefen.kyivspeedcameras;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bridefen.common.AdLoader;
import com.bridefen.common.AnalyticsLogger;
import com.bridefen.common.AppLog;
import com.bridefen.common.BasePermissionActivity;

import java.util.HashMap;
import java.util.Map;

public class MapsActivity extends BasePermissionActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs, so SpeedUpdateHandler checks it before moving the view.
     */
    GoogleMap map;
    /**
     * Null until the map activates MapLocationSource; SpeedUpdateHandler skips it until then.
     */
    LocationSource.OnLocationChangedListener locationOverlay;
    boolean followLocation = true;
    LocationTracker locationTracker;

    final void stopOverlayService()
    {
        stopService(new Intent(this, OverlayService.class));
    }

    // Default back handling, used once the confirmation dialog has been answered
    final void performDefaultBack()
    {
        super.onBackPressed();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onMapReady(GoogleMap map) {
        this.map = map;

        // Set before the layer is enabled below, so the location dot shows the locations passed to
        // locationOverlay.
        map.setLocationSource(new MapLocationSource(this));

        SpeedSignIcons speedSigns = new SpeedSignIcons();
        // Maps each speed limit to a marker bitmap, built from the SpeedSignIcons resource ids
        // each time the map is ready.
        HashMap<Integer, BitmapDescriptor> cameraMarkerIcons = new HashMap<>();
        {
            for (Map.Entry<Integer,Integer> speedIcon : speedSigns.iconsBySpeed.entrySet())
                cameraMarkerIcons.put(speedIcon.getKey(), BitmapDescriptorFactory.fromResource(speedIcon.getValue()));
        }

        for (int i = 0; i < CameraData.cameraCount(); ++i) {
            LatLng position = new LatLng(CameraData.cameraLatitude(i), CameraData.cameraLongitude(i));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(position);
            // get returns null for a limit without an icon; every limit in the camera table has
            // one.
            markerOptions.icon(cameraMarkerIcons.get(CameraData.cameraSpeedLimit(i)));
            markerOptions.anchor(0.5f, 0.5f);
            map.addMarker(markerOptions);
        }

        boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarseLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (hasFineLocationPermission || hasCoarseLocationPermission)
            map.setMyLocationEnabled(true);

        map.setOnMyLocationButtonClickListener(new MyLocationClickListener(this));
        map.setOnCameraMoveStartedListener(new CameraMoveListener(this));
    }

    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.action_confirm);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setMessage(R.string.question_keep_service_running);
        // The positive button only closes the dialog and runs the default back, leaving
        // OverlayService running; the negative button goes to MapsDialogListener.
        builder.setPositiveButton(R.string.action_background, new BackDialogListener(this));
        builder.setNegativeButton(R.string.action_stop, new MapsDialogListener(this));
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLog.logMessage("MapsActivity.onCreate");
        super.onCreate(savedInstanceState);

        locationTracker = new LocationTracker(getApplicationContext());
        // The listener is set here, before onResume calls startUpdates.
        locationTracker.setSpeedListener(new SpeedUpdateHandler(this));

        setContentView(R.layout.activity_maps);

        AdLoader.loadAd(findViewById(R.id.activity_main_ad_view));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_maps_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Logged for every item, including unknown ones.
        AnalyticsLogger.logItemEvent("menu_item_clicked", "" + item.getTitle());

        if (id == R.id.activity_maps_menu_options)
        {
            startActivity(new Intent(this, SettingsActivity.class));
            // The service is stopped here, so the next onResume starts it anew; its onCreate and
            // onStartCommand then read any settings changed in SettingsActivity.
            stopOverlayService();
            return true;
        }

        AppLog.logWarning("Unknown options item: " + item.getTitle());

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops only this activity's tracker; OverlayService keeps its own tracker running.
        locationTracker.stopUpdates();
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void onResume() {
        super.onResume();
        // permissionsGranted comes from BasePermissionActivity. When it is false nothing below
        // starts; onPause still calls stopUpdates, which LocationTracker handles with its null
        // check.
        if (!permissionsGranted)
            return;

        // Starting a service that is already running calls its onStartCommand again, which
        // replaces its tracker and reloads its settings.
        startService(new Intent(this, OverlayService.class));

        locationTracker.startUpdates();

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }
}
