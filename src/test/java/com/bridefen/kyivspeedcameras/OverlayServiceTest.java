/*
 * Robolectric tests of the overlay service: its foreground notification, where the overlay sits,
 * the speed sign and distance it shows as fixes approach the first camera of CameraData, the pulse
 * and beeps when speeding near it, dragging and tapping the overlay, and how MapsActivity's back
 * and options actions stop or keep the service. Two shadows make the emulated platform act like a
 * device: one keeps an infinite animator repeat count, and one lets a static audio track take its
 * samples and counts each play. drive feeds two fixes a second apart, and because the newest is
 * already a second old, each update projects a full step past it.
 */
package com.bridefen.kyivspeedcameras;

import static com.bridefen.kyivspeedcameras.MapsActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OverlayServiceTest.ShadowRepeatingValueAnimator.class, OverlayServiceTest.ShadowPlayingAudioTrack.class})
public class OverlayServiceTest extends LocationTestBase {
    /**
     * Robolectric's own ValueAnimator shadow turns an infinite repeat count into 1; a device keeps
     * it, and the pulsing relies on that.
     */
    @Implements(ValueAnimator.class)
    public static class ShadowRepeatingValueAnimator {
        @RealObject
        ValueAnimator realObject;

        @Implementation
        protected void setRepeatCount(int count) {
            // The reflector call with @Direct runs ValueAnimator's own setRepeatCount and skips
            // the shadow, so ValueAnimator.INFINITE is stored as given.
            reflector(ValueAnimatorReflector.class, realObject).setRepeatCount(count);
        }

        @Resetter
        public static void reset() {
            // Hands the reset to ShadowValueAnimator so its static state is still cleared between
            // tests.
            ShadowValueAnimator.reset();
        }
    }

    /**
     * Robolectric's own AudioTrack shadow leaves short writes unimplemented, so a static track
     * never becomes initialized; a device takes the samples. Counts the plays, one a beep.
     */
    @Implements(AudioTrack.class)
    public static class ShadowPlayingAudioTrack extends ShadowAudioTrack {
        int plays;

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            // Reports every requested sample as written, so the static track can become
            // initialized.
            return size;
        }

        @Override
        @Implementation
        protected void play() {
            // Counted before the real play, so every play is counted.
            plays++;
            super.play();
        }
    }

    static int beeps(OverlayService service) {
        // Reads the count from the shadow of the service's own alert tone track; each play is one
        // beep.
        return ((ShadowPlayingAudioTrack) Shadow.extract(service.alertTone.audioTrack)).plays;
    }

    @ForType(ValueAnimator.class)
    interface ValueAnimatorReflector {
        @Direct
        void setRepeatCount(int count);
    }

    // The first camera of CameraData: limit 50.
    static final double CAMERA_LATITUDE = 50.47983900000002;
    static final double CAMERA_LONGITUDE = 30.4535625;

    OverlayService start() {
        // Frames then come with the looper's clock, so the animator runs on it.
        ShadowChoreographer.setPaused(true);
        // Creates the service and delivers one start command with flags 0 and start id 1.
        return Robolectric.buildService(OverlayService.class).create().startCommand(0, 1).get();
    }

    /**
     * Two fixes a second apart, the newest a second old, so that every update projects one more
     * step: from the given distances north of the camera, at the given speed in km/h.
     */
    void drive(double previousMetres, double currentMetres, double kmh) {
        // Worked case for drive(700, 455, 30): the fixes are at now-2000 and now-1000, so the
        // projection is capped at one step, 455 + (455 - 700) = 210 m north of the camera, which
        // the overlay shows as "200 m".
        long now = ShadowSystem.currentTimeMillis();
        feed(previousMetres, now - 2000, kmh);
        feed(currentMetres, now - 1000, kmh);
        idle(50);
    }

    void feed(double metresNorth, long time, double kmh) {
        // Location speed is in metres per second, so kmh / 3.6 turns 70 km/h into about 19.4 m/s.
        deliver(MapsActivityTest.fix(CAMERA_LATITUDE, CAMERA_LONGITUDE, metresNorth, time, (float) (kmh / 3.6)));
        // A layout pass waiting for the next frame holds the delivery back until then.
        idle(20);
    }

    static String text(OverlayService service) {
        return service.speedTextView.getText().toString();
    }

    static int sign(OverlayService service) {
        return shadowOf(service.speedSignView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void runsInForegroundWithOverlayAtSavedPositionAndRestartsOnEachStart() {
        new PreferenceStore(app).setOverlayPosition(30, 40);
        // The overlay position is saved before the service is created, so the service reads x 30
        // and y 40 when it places the overlay.
        ServiceController<OverlayService> controller = Robolectric.buildService(OverlayService.class).create().startCommand(0, 1);
        OverlayService service = controller.get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Speed cameras", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Touch to open map", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(MapsActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.overlayLayout.getLayoutParams();
        assertEquals(30, params.x);
        assertEquals(40, params.y);
        assertEquals("---", text(service));
        assertEquals(R.drawable.ic_green, sign(service));
        assertTrue(service.overlayLayout.isAttachedToWindow());
        assertEquals(1, locationManager.getLocationUpdateListeners().size());
        // No offset was saved, so the service uses 10.
        assertEquals(10, service.speedLimitOffset);

        new PreferenceStore(app).setSpeedLimitOffset(25);
        new PreferenceStore(app).setAlertSoundEnabled(false);
        // A second start command with start id 2 reads the preferences again, picking up offset 25
        // and the disabled sound, and still leaves a single location listener.
        controller.startCommand(0, 2);
        assertEquals(25, service.speedLimitOffset);
        assertFalse(service.alertSound);
        assertEquals(1, locationManager.getLocationUpdateListeners().size());

        TextView overlayText = service.speedTextView;
        // The text view is kept before destroy because the layout field is cleared; destroying
        // detaches the overlay and removes the location listener.
        controller.destroy();
        assertFalse(overlayText.isAttachedToWindow());
        assertNull(service.overlayLayout);
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void approachingACameraShowsItsSignAndDistanceAndPulsesOnce() {
        OverlayService service = start();
        // At 210 m and 30 km/h the sign shows limit 50 and the overlay pulses with repeat count 1,
        // that is two runs of the animation.
        drive(700, 455, 30);
        assertEquals(R.drawable.ic_50, sign(service));
        assertEquals("200 m", text(service));
        assertTrue(service.pulseAnimator.isRunning());
        assertEquals(1, service.pulseAnimator.getRepeatCount());

        // After a second the pulse is over, and driving on to 290 + (290 - 500) = 80 m starts no
        // new pulse for the same camera.
        idle(1000);
        assertFalse(service.pulseAnimator.isRunning());
        drive(500, 290, 30);
        assertFalse(service.pulseAnimator.isRunning());
    }

    @Test
    public void speedingNearACameraPulsesAndBeepsUntilOutOfRange() {
        OverlayService service = start();
        // Standing still at 80 m but at 70 km/h, above limit 50 plus offset 10, the pulse repeats
        // without end and two beeps have played after a second.
        drive(80, 80, 70);
        assertEquals(ValueAnimator.INFINITE, service.pulseAnimator.getRepeatCount());
        assertTrue(service.pulseAnimator.isRunning());
        idle(1000);
        assertEquals(2, beeps(service));

        // At 5000 m the camera is out of range: the pulse stops, the background, sign and text are
        // back to their idle values, and alertedId is reset to -1.
        drive(5000, 5000, 70);
        assertFalse(service.pulseAnimator.isRunning());
        assertEquals(0x88000000, ((android.graphics.drawable.ColorDrawable) service.overlayLayout.getBackground()).getColor());
        assertEquals(R.drawable.ic_green, sign(service));
        assertEquals("---", text(service));
        assertEquals(-1, ((SpeedTracker) service.locationListener).alertedId);
    }

    @Test
    public void speedingOnlyCountsWithinTwoHundredMetresWhileApproaching() {
        OverlayService service = start();
        // The projection stays at 150 m, within 200 m but not getting closer, so a second later
        // nothing pulses.
        drive(150, 150, 70);
        idle(1000);
        assertFalse(service.pulseAnimator.isRunning());

        // 260 + (260 - 350) = 170 m and getting closer, so speeding now starts the endless pulse.
        drive(350, 260, 70);
        idle(600);
        assertEquals(ValueAnimator.INFINITE, service.pulseAnimator.getRepeatCount());
        assertTrue(service.pulseAnimator.isRunning());
    }

    @Test
    public void noBeepWhenAlertSoundIsOff() {
        // Sound is switched off before the service starts, so the pulse still runs but the track
        // never plays.
        new PreferenceStore(app).setAlertSoundEnabled(false);
        OverlayService service = start();
        drive(80, 80, 70);
        idle(1000);
        assertTrue(service.pulseAnimator.isRunning());
        assertEquals(0, beeps(service));
    }

    @Test
    public void draggingMovesAndSavesTheOverlayAndATapIsAClick() {
        OverlayService service = start();
        final boolean[] clicked = {false};
        service.overlayLayout.setOnClickListener(v -> clicked[0] = true);

        // Down at (100, 100) and move to (40, 70) shift the overlay by -60 and -30 from where it
        // started, here (0, 0); the release saves that position and, since the finger moved, does
        // not count as a click.
        touch(service, MotionEvent.ACTION_DOWN, 100, 100);
        touch(service, MotionEvent.ACTION_MOVE, 40, 70);
        touch(service, MotionEvent.ACTION_UP, 40, 70);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.overlayLayout.getLayoutParams();
        assertEquals(-60, params.x);
        assertEquals(-30, params.y);
        assertEquals(-60, new PreferenceStore(app).getOverlayX());
        assertEquals(-30, new PreferenceStore(app).getOverlayY());
        assertFalse(clicked[0]);

        // A down and up at the same point with no move is treated as a click.
        touch(service, MotionEvent.ACTION_DOWN, 10, 10);
        touch(service, MotionEvent.ACTION_UP, 10, 10);
        assertTrue(clicked[0]);
    }

    static void touch(OverlayService service, int action, float x, float y) {
        // obtain takes down time 0, event time 0, the action, x, y and meta state 0.
        service.overlayLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    MapsActivity startMaps() {
        shadowOf(app).grantPermissions(MapsActivityTest.LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        MapsActivity activity = MapsActivityTest.launch(app).get();
        // Services started by the launch are cleared, so later checks only see what the back or
        // options action itself does.
        shadowOf(app).clearStartedServices();
        return activity;
    }

    @Test
    public void backAsksAndBackgroundLeavesTheServiceRunning() {
        MapsActivity activity = startMaps();
        // Back shows a dialog that cannot be cancelled; its positive button finishes the activity
        // and leaves the service running.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void backStopStopsTheServiceAndLeaves() {
        MapsActivity activity = startMaps();
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void optionsOpensSettingsAndRestartsTheServiceOnReturn() {
        shadowOf(app).grantPermissions(MapsActivityTest.LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MapsActivity> controller = MapsActivityTest.launch(app);
        MapsActivity activity = controller.get();
        shadowOf(app).clearStartedServices();

        // The options item opens SettingsActivity and stops the service; the pause and resume that
        // follow start it again.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.activity_maps_menu_options));
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        controller.pause().resume();
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
