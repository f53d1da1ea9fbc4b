/*
 * Lets the user set the speed limit offset and the alert sound, and opens the more-apps, share and
 * about actions. One seek bar drives three pairs of labels, showing through updateOffsetLabels the
 * offset and the resulting threshold for limits 50, 80 and 110. The controls start from
 * PreferenceStore values, and separate listener classes react to changes.
 */
package com.bridefen.kyivspeedcameras;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridefen.common.AboutHost;
import com.bridefen.common.AdLoader;
import com.bridefen.common.AppLog;

public class SettingsActivity extends AppCompatActivity {
    PreferenceStore settings;
    AboutHost aboutHost;

    @SuppressLint("SetTextI18n")
    static void updateOffsetLabels(TextView limitTextView, TextView offsetTextView,
                                   int speedLimit, int offset)
    {
        // Offsets up to 15 show in black and higher ones in red: limit 50 with offset 20 shows
        // "+20" and "70", both in red.
        int speedLimitColor = (offset <= 15) ? 0xff000000 : 0xffcc0000;
        offsetTextView.setText("+" + offset);
        offsetTextView.setTextColor(speedLimitColor);
        limitTextView.setText("" + (speedLimit + offset));
        limitTextView.setTextColor(speedLimitColor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logMessage("SettingsActivity.onCreate");

        setContentView(R.layout.activity_settings);

        AdLoader.loadAd(findViewById(R.id.adView));

        aboutHost = new AboutHost(this);
        settings = new PreferenceStore(this);

        TextView seekBar50Label = (TextView) findViewById(R.id.activity_settings_offset_1);
        TextView seekBar80Label = (TextView) findViewById(R.id.activity_settings_offset_2);
        TextView seekBar110Label = (TextView) findViewById(R.id.activity_settings_offset_3);
        TextView speedLimit50Label = (TextView) findViewById(R.id.activity_settings_limit_50);
        TextView speedLimit80Label = (TextView) findViewById(R.id.activity_settings_limit_80);
        TextView speedLimit110Label = (TextView) findViewById(R.id.activity_settings_limit_110);

        SeekBar speedLimitOffsetSeekBar = (SeekBar) findViewById(R.id.activity_settings_speed_limit_offset_seek_bar);

        final SeekBar.OnSeekBarChangeListener seekBarListener = new SpeedLimitSeekListener(
                this, speedLimit50Label, seekBar50Label, speedLimit80Label,
                seekBar80Label, speedLimit110Label, seekBar110Label);

        speedLimitOffsetSeekBar.setOnSeekBarChangeListener(seekBarListener);
        speedLimitOffsetSeekBar.setProgress(settings.getSpeedLimitOffset());
        // setProgress calls the listener only when the value changes, so this direct call fills
        // the labels even when the stored offset equals the bar's current progress; the listener
        // must accept a null SeekBar.
        seekBarListener.onProgressChanged(null, settings.getSpeedLimitOffset(), false);

        CompoundButton alertSoundCheckBox = (CompoundButton) findViewById(R.id.activity_settings_alert_sound_check_box);
        // Set before the listener is attached, so loading the stored value does not fire it.
        alertSoundCheckBox.setChecked(settings.isAlertSoundEnabled());
        alertSoundCheckBox.setOnCheckedChangeListener(new AlertSoundSwitchListener(this));

        final Button moreCoolAppsButton = (Button) findViewById(R.id.activity_settings_other_cool_apps);
        moreCoolAppsButton.setOnClickListener(new MarketClickListener(this));

        final Button tellAFriendButton = (Button) findViewById(R.id.activity_settings_tell_a_friend);
        tellAFriendButton.setOnClickListener(new ShareClickListener(this));

        final Button aboutButton = (Button) findViewById(R.id.activity_settings_about);
        aboutButton.setOnClickListener(new AboutClickListener(this));
    }
}
