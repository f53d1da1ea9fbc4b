/*
 * Runs as a foreground service that draws a small floating panel over other apps, holding a speed
 * sign and a speed text. The panel is placed at the position stored in PreferenceStore, and
 * DragTouchListener receives its touches. Each start creates a fresh LocationTracker whose updates
 * go to SpeedTracker and reloads the offset and sound settings. pulseAnimator interpolates between
 * two colors, once or endlessly, and sends its updates to OverlayColorListener; alertTone holds a
 * prebuilt beep. onDestroy stops tracking and pulsing and removes the panel.
 */
package com.bridefen.kyivspeedcameras;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.bridefen.common.AppLog;

public class OverlayService extends Service {
    LinearLayout overlayLayout;
    ImageView speedSignView;
    TextView speedTextView;
    PreferenceStore settings;
    LocationTracker locationTracker;
    SpeedSignIcons speedSignIcons = new SpeedSignIcons();
    /**
     * These defaults hold until onStartCommand loads the stored values.
     */
    int speedLimitOffset = 15;
    boolean alertSound = true;
    /**
     * A beep at 1046.5 Hz lasting 0.04 s, which is 320 samples at the AlertTone rate.
     */
    AlertTone alertTone = new AlertTone(523.25 * 2, 0.04);
    /**
     * The start color equals the panel background set in onCreate, so a finished out-and-back
     * pulse ends where it began.
     */
    ValueAnimator pulseAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0x88000000, 0xeeff0000);
    /**
     * Kept in a field so that each new LocationTracker created in onStartCommand gets the same
     * listener.
     */
    OnSpeedUpdateListener locationListener = new SpeedTracker(this);

    public OverlayService() {
        // With REVERSE, each repeat plays the color change backwards, so one 250 ms run out and
        // one back make a single pulse.
        pulseAnimator.setDuration(250);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.addUpdateListener(new OverlayColorListener(this));
        pulseAnimator.addListener(new OverlayAnimatorListener(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    final void pulseOnce()
    {
        // Returns while any animation runs, so a single pulse never cuts into endless pulsing. A
        // repeat count of 1 with REVERSE plays out and back, 500 ms in total.
        if (pulseAnimator.isRunning()) return;
        pulseAnimator.setRepeatCount(1);
        pulseAnimator.start();
    }

    private Notification buildNotification()
    {
        Intent notificationIntent;
        PendingIntent intent;
        // The channel id and the channel name are both the app name string.
        String NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);

        // set intent so it does not start a new activity
        notificationIntent = new Intent(getApplicationContext(), MapsActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings an existing MapsActivity to the front instead of
        // stacking a new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);

        // Notification channels exist only from Android O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = NOTIFICATION_CHANNEL_ID;
            String description = name.toString();
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            // A null sound keeps the channel silent despite its high importance.
            mChannel.setSound(null, null);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
        builder.setContentTitle("Speed cameras");
        builder.setContentText("Touch to open map");
        builder.setSmallIcon(R.drawable.ic_notification);
        // An ongoing notification cannot be swiped away while the service runs.
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        builder.setContentIntent(intent);

        return builder.build();
    }

    final void startPulsing()
    {
        // If a single pulse is running, returns without switching to endless repetition.
        if (pulseAnimator.isRunning()) return;
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.start();
    }

    final void stopPulsing()
    {
        // Only endless pulsing is cancelled; a single pulse in progress runs to its end. After a
        // cancel the repeat count stays INFINITE, so later calls cancel again, which does nothing
        // when nothing runs.
        if (pulseAnimator.getRepeatCount() != ValueAnimator.INFINITE) return;
        pulseAnimator.cancel();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate() {
        super.onCreate();

        settings = new PreferenceStore(this);

        final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        final Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        // Sizes follow the shorter screen side: on a 1080 by 2340 pixel screen the padding is 21,
        // the sign is 216 square and the text is 108 px.
        int overlayViewSize = Math.min(size.x, size.y);
        int padding = overlayViewSize / 50;

        overlayLayout = new LinearLayout(this);
        overlayLayout.setOrientation(LinearLayout.HORIZONTAL);
        overlayLayout.setBackgroundColor(0x88000000);
        overlayLayout.setGravity(Gravity.CENTER);

        speedSignView = new ImageView(this);
        speedSignView.setImageResource(R.drawable.ic_green);
        speedSignView.setLayoutParams(new ViewGroup.LayoutParams(overlayViewSize / 5, overlayViewSize / 5));
        speedSignView.setAdjustViewBounds(true);
        speedSignView.setPadding(padding, padding, padding, padding);
        overlayLayout.addView(speedSignView);

        speedTextView = new TextView(this);
        speedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, overlayViewSize / 10);
        speedTextView.setText("---");
        speedTextView.setTextColor(0xffffffff);
        speedTextView.setPadding(padding, padding, padding, padding);
        overlayLayout.addView(speedTextView);

        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O; earlier versions use
        // TYPE_PHONE.
        final int layoutFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath the panel.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With START and TOP gravity, x and y are offsets from the top-left corner, as the stored
        // values expect.
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = settings.getOverlayX();
        params.y = settings.getOverlayY();

        overlayLayout.setOnTouchListener(new DragTouchListener(this, params, windowManager));

        windowManager.addView(overlayLayout, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // locationTracker is only created in onStartCommand.
        locationTracker.stopUpdates();
        stopPulsing();
        // true also removes the notification.
        stopForeground(true);

        if (overlayLayout != null)
        {
            final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            windowManager.removeView(overlayLayout);
            // Cleared so that the view is removed at most once.
            overlayLayout = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.logMessage("OverlayService.onStartCommand");

        // the service may be started again while running; release the previous tracker
        if (locationTracker != null)
            locationTracker.stopUpdates();

        locationTracker = new LocationTracker(this);
        locationTracker.setSpeedListener(locationListener);
        locationTracker.startUpdates();

        // Read on every start, so a restart picks up changes made in SettingsActivity.
        speedLimitOffset = settings.getSpeedLimitOffset();
        alertSound = settings.isAlertSoundEnabled();

        AppLog.logInfo("speedLimitOffset: " + speedLimitOffset);
        AppLog.logInfo("alertSound: " + alertSound);

        // Calling again with the same id 1 on a later start updates the same notification.
        startForeground(1, buildNotification());

        // The system does not recreate the service after killing it; MapsActivity.onResume starts
        // it again.
        return START_NOT_STICKY;
    }
}
