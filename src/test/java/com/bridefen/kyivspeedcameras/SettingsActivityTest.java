/*
 * Robolectric tests of the settings screen: the speed limit offset seek bar with the limit and
 * offset labels it updates, the alert sound check box, the about dialog, the market and share
 * intents, and ad banners that stay hidden. Each start() builds a fresh activity, while
 * preferences last for the whole test, so a second start() shows what the first one saved.
 */
package com.bridefen.kyivspeedcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.bridefen.common.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    static SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    static String text(SettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int colour(SettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void offsetOpensAtTheSavedValueAndEachMoveIsSavedAndShown() {
        SettingsActivity activity = start();
        SeekBar seekBar = activity.findViewById(R.id.activity_settings_speed_limit_offset_seek_bar);
        // With no saved offset the bar starts at 10, and each limit label shows limit plus offset:
        // 50 becomes 60 and 80 becomes 90; the 110 label is black.
        assertEquals(10, seekBar.getProgress());
        assertEquals("+10", text(activity, R.id.activity_settings_offset_1));
        assertEquals("60", text(activity, R.id.activity_settings_limit_50));
        assertEquals("90", text(activity, R.id.activity_settings_limit_80));
        assertEquals(0xff000000, colour(activity, R.id.activity_settings_limit_110));

        // Moving to 16 saves it at once; the 110 label becomes 110 + 16 = 126 and turns
        // 0xffcc0000, as does the offset_2 label.
        seekBar.setProgress(16);
        assertEquals(16, new PreferenceStore(activity).getSpeedLimitOffset());
        assertEquals("+16", text(activity, R.id.activity_settings_offset_3));
        assertEquals("126", text(activity, R.id.activity_settings_limit_110));
        assertEquals(0xffcc0000, colour(activity, R.id.activity_settings_limit_110));
        assertEquals(0xffcc0000, colour(activity, R.id.activity_settings_offset_2));

        // A new activity reads the saved 16 back into its seek bar.
        SeekBar reopened = start().findViewById(R.id.activity_settings_speed_limit_offset_seek_bar);
        assertEquals(16, reopened.getProgress());
    }

    @Test
    public void alertSoundOpensAtTheSavedSettingAndSavesEachChange() {
        SettingsActivity activity = start();
        CheckBox checkBox = activity.findViewById(R.id.activity_settings_alert_sound_check_box);
        assertTrue(checkBox.isChecked());
        // The box starts checked; one click unchecks it, saves false, and a new activity opens
        // with it unchecked.
        checkBox.performClick();
        assertFalse(new PreferenceStore(activity).isAlertSoundEnabled());
        assertFalse(((CheckBox) start().findViewById(R.id.activity_settings_alert_sound_check_box)).isChecked());
    }

    @Test
    public void aboutShowsTheVersion() {
        SettingsActivity activity = start();
        activity.findViewById(R.id.activity_settings_about).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView version = dialog.findViewById(R.id.about_version);
        assertEquals(View.VISIBLE, version.getVisibility());
        assertEquals("Version 1.0", version.getText().toString());
    }

    @Test
    public void marketOpensThisAppsPage() {
        SettingsActivity activity = start();
        activity.findViewById(R.id.activity_settings_other_cool_apps).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link is built from the package name, com.bridefen.kyivspeedcameras.
        assertEquals("market://details?id=com.bridefen.kyivspeedcameras", intent.getDataString());
    }

    @Test
    public void tellAFriendSharesTheAppAndItsLink() {
        SettingsActivity activity = start();
        activity.findViewById(R.id.activity_settings_tell_a_friend).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is carried inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text is the app name, a colon and the market link.
        assertEquals("Speed cameras: market://details?id=com.bridefen.kyivspeedcameras", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannersStayHiddenWithoutAnAdUnitAndHideAgainWhenLoadingFails() {
        SettingsActivity settings = start();
        assertEquals(View.GONE, settings.findViewById(R.id.adView).getVisibility());
        MapsActivity maps = MapsActivityTest.launch(RuntimeEnvironment.getApplication()).get();
        assertEquals(View.GONE, maps.findViewById(R.id.activity_main_ad_view).getVisibility());
        // Each of the two screens logs this warning once, so both banners skipped loading because
        // ad_unit_id is empty.
        long warnings = ShadowLog.getLogs().stream()
                .filter(log -> log.type == Log.WARN && log.msg.equals("Ad not loaded, because ad_unit_id is empty")).count();
        assertEquals(2, warnings);

        // A non-empty ad unit id makes AdLoader try a load, which shows the banner at once.
        AdView banner = new AdView(settings, null) {
            @Override
            public String getAdUnitId() {
                return "unit";
            }
        };
        banner.setVisibility(View.GONE);
        AdLoader.loadAd(banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The load does not succeed under Robolectric, and idling the main looper runs the failure
        // path that hides the banner again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
