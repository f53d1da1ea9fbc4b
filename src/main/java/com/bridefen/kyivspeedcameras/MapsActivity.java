package com.bridefen.kyivspeedcameras;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bridefen.common.AdLoader;
import com.bridefen.common.AnalyticsLogger;
import com.bridefen.common.AppLog;
import com.bridefen.common.BasePermissionActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Map screen. It draws every camera as a marker and follows the current location until the user
 * moves the map. OverlayService runs while this screen is resumed.
 */
public class MapsActivity extends BasePermissionActivity implements com.google.android.gms.maps.i {
    com.google.android.gms.maps.e_2 map;
    com.google.android.gms.maps.f_2 locationOverlay;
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
    public void h(com.google.android.gms.maps.e_2 map) {
        this.map = map;

        map.c(new MapReadyCallback(this));

        // One icon is built per speed in SpeedSignIcons and reused by every camera with that
        // limit. A camera limit missing from the table makes get return null.
        SpeedSignIcons speedSigns = new SpeedSignIcons();
        HashMap<Integer, com.google.android.gms.maps.model.a_2> cameraMarkerIcons = new HashMap<>();
        {
            for (Map.Entry<Integer,Integer> resId : speedSigns.iconsBySpeed.entrySet())
                cameraMarkerIcons.put(resId.getKey(), com.google.android.gms.maps.model.b_2.a(resId.getValue()));
        }

        for (int i = 0; i < CameraData.cameraCount(); ++i) {
            LatLng position = new LatLng(CameraData.cameraLatitude(i), CameraData.cameraLongitude(i));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.D0(position);
            markerOptions.z0(cameraMarkerIcons.get(CameraData.cameraSpeedLimit(i)));
            markerOptions.Q(0.5f, 0.5f);
            map.a(markerOptions);
        }

        // Either location permission alone is enough here.
        boolean hasFineLocationPermission = a.g.d.a_2.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarseLocationPermission = a.g.d.a_2.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (hasFineLocationPermission || hasCoarseLocationPermission)
            map.d(true);

        map.f(new MyLocationClickListener(this));
        map.e(new CameraMoveListener(this));
    }

    @Override
    public void onBackPressed()
    {
        // Not cancelable, so back only proceeds through one of the two buttons. The background
        // choice leaves the overlay service running.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.action_confirm);
        builder.setCancelable(false);
        builder.setMessage(R.string.question_keep_service_running);
        builder.setPositiveButton(R.string.action_background, new BackDialogListener(this));
        builder.setNegativeButton(R.string.action_stop, new MapsDialogListener(this));
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLog.logMessage("MapsActivity.onCreate");
        super.onCreate(savedInstanceState);

        // Built on the application context so the tracker does not hold this activity. The
        // listener is set before onResume starts any updates.
        locationTracker = new LocationTracker(getApplicationContext());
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

        AnalyticsLogger.logItemEvent("menu_item_clicked", "" + item.getTitle());

        // Stopping the overlay here lets onResume start it again on return, so onStartCommand
        // rereads the changed settings.
        if (id == R.id.activity_maps_menu_options)
        {
            startActivity(new Intent(this, SettingsActivity.class));
            stopOverlayService();
            return true;
        }

        AppLog.logWarning("Unknown options item: " + item.getTitle());

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Balances startUpdates in onResume. It also runs when onResume returned early, which
        // stopUpdates allows by checking for a missing timer.
        locationTracker.stopUpdates();
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void onResume() {
        super.onResume();
        // Without permissions nothing is started: no overlay, no location updates, no map.
        if (!permissionsGranted)
            return;

        // Started on every resume. OverlayService.onStartCommand stops its previous tracker, so
        // repeated starts do not stack location updates.
        startService(new Intent(this, OverlayService.class));

        locationTracker.startUpdates();

        ((SupportMapFragment) p().c(R.id.map)).m1(this);
    }
}
