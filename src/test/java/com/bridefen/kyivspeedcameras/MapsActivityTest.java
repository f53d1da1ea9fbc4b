/*
 * Robolectric tests of the map screen: launching from the launcher intent, the permission flow
 * (overlay first, then location), one camera marker per camera, and location tracking that
 * projects the newest GPS fix forward and moves the map camera with it. The app and the shadow
 * location manager come from LocationTestBase.setUp, and every fix goes through deliver, which
 * spaces arrivals one second apart. The main looper is paused, so nothing posted runs until idle
 * is called, and idling also moves the clock that ShadowSystem.currentTimeMillis and the
 * extrapolation read. Tests therefore take now first, feed fixes stamped relative to it, then
 * idle.
 */
package com.bridefen.kyivspeedcameras;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest extends LocationTestBase {
    /**
     * Both location permissions, in the order the activity is expected to request them; the
     * permission test compares this array with the request itself.
     */
    static final String[] LOCATION = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};

    static ActivityController<MapsActivity> launch(Application app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so
        // whatever it asks for while starting has already been asked for when this returns.
        return Robolectric.buildActivity(MapsActivity.class, launcher).setup();
    }

    /** Starts the map screen with every permission granted and hands out its ready map. */
    MapsActivity startGranted() {
        // With both permissions and the overlay allowed before launch, neither the overlay
        // settings screen nor a permission request stands in the way of the map.
        shadowOf(app).grantPermissions(LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        MapsActivity activity = launch(app).get();
        // Runs only what is already queued on the main looper, without moving the clock; the ready
        // map is looked for after this.
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        // idleFor moves the main looper's clock forward by millis and runs every task due by then;
        // 0 runs only the tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A GPS fix the given metres north of a point, at the given time. */
    static Location fix(double latitude, double longitude, double metresNorth, long time, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // Divides by 111195 metres per degree of latitude, so 100 m north adds about 0.000899
        // degrees; the longitude is left as given, which keeps the distance from the point equal
        // to metresNorth.
        location.setLatitude(latitude + metresNorth / 111195);
        location.setLongitude(longitude);
        location.setTime(time);
        location.setSpeed(speed);
        return location;
    }

    Location feed(double metresNorth, long time) {
        // Every fed fix is at the same reference point with speed 0, so only the distance north
        // and the time differ between fixes.
        Location location = fix(50.45, 30.52, metresNorth, time, 0);
        deliver(location);
        idle(0);
        return location;
    }

    @Test
    public void startsFromLauncherIntentWithLayoutAndMenu() {
        MapsActivity activity = startGranted();
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.map));
        assertEquals(View.GONE, activity.findViewById(R.id.activity_main_ad_view).getVisibility());
        idle(100);
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        assertNotNull(bar.getMenu().findItem(R.id.activity_maps_menu_options));
    }

    @Test
    public void asksForOverlayThenLocationAndStartsEverythingOnceGranted() {
        // No permission is granted here, so the first thing launch starts is the overlay settings
        // screen, with request code 2.
        ActivityController<MapsActivity> controller = launch(app);
        MapsActivity activity = controller.get();
        ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(2, overlay.requestCode);

        ShadowSettings.setCanDrawOverlays(true);
        // Once the overlay is allowed and the settings screen returns, the next request asks for
        // both location permissions under request code 1.
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);

        // The grant goes into the shadow before the result is reported, so later permission checks
        // by the activity see both permissions as held.
        shadowOf(app).grantPermissions(LOCATION);
        activity.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Pausing and resuming lets the activity run its resume path again with everything now
        // granted; the service, a single GPS listener and the map are all checked after that.
        controller.pause().resume();
        idle(0);
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertNotNull(activity.map);
    }

    @Test
    public void anyDenialFinishesWithToastAndStartsNothing() {
        ShadowSettings.setCanDrawOverlays(true);
        MapsActivity activity = launch(app).get();
        // Only the first of the two results is denied, which is enough to show the toast and
        // finish; after idling, no service, no location listener and no map exist.
        activity.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("All permissions are required to run the app.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        idle(0);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
        assertNull(activity.map);
    }

    @Test
    public void backingOutOfOverlaySettingsFinishesInsteadOfAskingAgain() {
        MapsActivity activity = launch(app).get();
        ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        // Cancelling the overlay settings screen starts no second for-result screen; the activity
        // shows the same toast as for a denial and finishes.
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("All permissions are required to run the app.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mapGetsOneCentredSignMarkerPerCameraAndTheLocationLayer() {
        MapsActivity activity = startGranted();
        GoogleMap map = activity.map;
        // 45 cameras, and the markers are expected in the same order as the camera indexes, so
        // marker i is compared with camera i.
        assertEquals(45, CameraData.cameraCount());
        assertEquals(CameraData.cameraCount(), map.markers.size());
        SpeedSignIcons icons = new SpeedSignIcons();
        for (int i = 0; i < CameraData.cameraCount(); i++) {
            MarkerOptions marker = map.markers.get(i);
            assertEquals(CameraData.cameraLatitude(i), marker.getPosition().latitude, 0);
            assertEquals(CameraData.cameraLongitude(i), marker.getPosition().longitude, 0);
            assertEquals(icons.iconForSpeed(CameraData.cameraSpeedLimit(i)), marker.getIcon().resourceId);
            // Anchors of 0.5 and 0.5 put the middle of the sign icon, not its corner, on the
            // camera's coordinates.
            assertEquals(0.5f, marker.getAnchorU(), 0);
            assertEquals(0.5f, marker.getAnchorV(), 0);
        }
        assertTrue(map.isMyLocationEnabled());
        // locationOverlay is filled by MapLocationSource.activate, so a non-null value shows that
        // the map took that source for its location layer.
        assertNotNull(activity.locationOverlay);
        assertTrue(map.myLocationButtonClickListener instanceof MyLocationClickListener);
        assertTrue(map.cameraMoveStartedListener instanceof CameraMoveListener);
    }

    @Test
    public void tracksEverySecondAndReportsTheExtrapolatedFixUntilPaused() {
        ActivityController<MapsActivity> controller;
        shadowOf(app).grantPermissions(LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        controller = launch(app);
        MapsActivity activity = controller.get();
        idle(0);
        // GPS updates are requested once a second, which matches the one-second spacing deliver
        // gives the fixes.
        assertEquals(1000, locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());

        // Fixes a second old or more: the projection is capped at one step past the newest.
        long now = ShadowSystem.currentTimeMillis();
        // A single fix is not enough to project from, so the map has no location until the second
        // one arrives.
        Location first = feed(0, now - 2000);
        idle(50);
        assertNull(activity.map.getMyLocation());

        // Worked case: first at 0 m, time now-2000; second at 100 m, time now-1000. The newest fix
        // is already a second old, which is a full step, so the projection is capped at one step:
        // time now-1000+1000 = now, latitude second + (second - first) = 2*second - first.
        Location second = feed(100, now - 1000);
        idle(50);
        Location shown = activity.map.getMyLocation();
        assertEquals(now, shown.getTime());
        assertEquals(2 * second.getLatitude() - first.getLatitude(), shown.getLatitude(), 1e-9);

        // Pausing removes the GPS listener, and after 200 ms more the map still holds the very
        // same Location object, so nothing is reported after the pause.
        controller.pause();
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
        idle(200);
        assertSame(shown, activity.map.getMyLocation());
    }

    @Test
    public void keepsTheTwoNewestFixesAndDropsOneNotNewer() {
        MapsActivity activity = startGranted();
        long now = ShadowSystem.currentTimeMillis();
        Location first = feed(0, now - 2000);
        Location second = feed(10, now - 1000);
        // This fix has the same time as the second one and is dropped; the next one is older still
        // and dropped too, so the list stays first, second.
        feed(20, now - 1000);
        feed(30, now - 1500);
        assertEquals(2, activity.locationTracker.locations.size());
        assertEquals(first.getLatitude(), activity.locationTracker.locations.get(0).getLatitude(), 0);
        assertEquals(second.getLatitude(), activity.locationTracker.locations.get(1).getLatitude(), 0);

        // A newer fix pushes out the oldest, so the list holds second and third, oldest first.
        Location third = feed(40, now);
        assertEquals(2, activity.locationTracker.locations.size());
        assertEquals(second.getLatitude(), activity.locationTracker.locations.get(0).getLatitude(), 0);
        assertEquals(third.getLatitude(), activity.locationTracker.locations.get(1).getLatitude(), 0);
    }

    @Test
    public void extrapolatesFromTheNewestFixCappedAtOneStep() {
        long now = ShadowSystem.currentTimeMillis();
        // Worked case: from is at now-1000 and to at now, 100 m apart, so one step is 1000 ms and
        // 100 m. The result is placed at the current clock time, at most one step past to.
        Location from = fix(50, 30, 0, now - 1000, 0);
        Location to = fix(50, 30, 100, now, 0);
        double step = to.getLatitude() - from.getLatitude();

        Location atNewest = LocationTracker.extrapolate(from, to);
        assertEquals(now, atNewest.getTime());
        assertEquals(to.getLatitude(), atNewest.getLatitude(), 1e-9);

        // idle moves the clock extrapolate reads: 500 ms after to is half a step, giving time
        // now+500 and latitude to + step/2.
        idle(500);
        Location halfStep = LocationTracker.extrapolate(from, to);
        assertEquals(now + 500, halfStep.getTime());
        assertEquals(to.getLatitude() + step / 2, halfStep.getLatitude(), 1e-9);

        // By now 2500 ms have passed since to, more than a step, so the result stops at now+1000
        // and to + step.
        idle(2000);
        Location capped = LocationTracker.extrapolate(from, to);
        assertEquals(now + 1000, capped.getTime());
        assertEquals(to.getLatitude() + step, capped.getLatitude(), 1e-9);
    }

    @Test
    public void followsTheCarUntilDraggedAndAgainAfterMyLocation() {
        MapsActivity activity = startGranted();
        GoogleMap map = activity.map;
        long now = ShadowSystem.currentTimeMillis();
        feed(0, now - 2000);
        feed(100, now - 1000);
        idle(50);
        CameraPosition camera = map.getCameraPosition();
        assertEquals(map.getMyLocation().getLatitude(), camera.target.latitude, 0);
        assertEquals(map.getMyLocation().getLongitude(), camera.target.longitude, 0);
        // While following, the camera is centred on the shown location at a zoom of 17.2 -
        // ln(6)*0.6, about 16.125.
        assertEquals(17.2f - (float) Math.log(6.0) * 0.6f, camera.zoom, 1e-4);

        // A move started by a gesture stops following: the next fix moves the shown location
        // north, but the camera position stays the same object as before.
        map.cameraMoveStartedListener.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        feed(200, now);
        idle(50);
        assertSame(camera, map.getCameraPosition());
        assertTrue(map.getMyLocation().getLatitude() > camera.target.latitude);

        // The button listener returns false, so the map's own button handling is not consumed, and
        // following starts again: the next update centres the camera on the shown location.
        assertFalse(map.myLocationButtonClickListener.onMyLocationButtonClick());
        idle(50);
        assertEquals(map.getMyLocation().getLatitude(), map.getCameraPosition().target.latitude, 0);
    }
}
