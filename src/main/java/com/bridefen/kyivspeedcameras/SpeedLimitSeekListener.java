/*
 * Keeps the speed-limit offset in step with a seek bar. Every progress change is saved as the new
 * offset, whether it comes from the user or is set in code. The rows for the 50, 80 and 110 limits
 * are then redrawn through SettingsActivity.updateOffsetLabels.
 */
package com.bridefen.kyivspeedcameras;

import android.annotation.SuppressLint;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bridefen.common.AbstractSeekBarChangeListener;

class SpeedLimitSeekListener extends AbstractSeekBarChangeListener {
    final SettingsActivity  activity;
    final TextView label50;
    final TextView value50;
    final TextView label80;
    final TextView value80;
    final TextView label110;
    final TextView value110;

    SpeedLimitSeekListener(final SettingsActivity activity, final TextView label50, final TextView value50, final TextView label80, final TextView value80, final TextView label110, final TextView value110) {
        this.activity = activity;
        this.label50 = label50;
        this.value50 = value50;
        this.label80 = label80;
        this.value80 = value80;
        this.label110 = label110;
        this.value110 = value110;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Progress is stored as it is, so the seek bar's range is the range of offsets that can be
        // set. Each step of a drag writes the preferences, not only the final position.
        activity.settings.setSpeedLimitOffset(progress);
        SettingsActivity.updateOffsetLabels(label50, value50, 50, progress);
        SettingsActivity.updateOffsetLabels(label80, value80, 80, progress);
        SettingsActivity.updateOffsetLabels(label110, value110, 110, progress);
    }
}
