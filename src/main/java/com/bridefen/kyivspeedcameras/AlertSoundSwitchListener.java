package com.bridefen.kyivspeedcameras;

import android.widget.CompoundButton;

class AlertSoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    AlertSoundSwitchListener(SettingsActivity a) { this.activity = a; }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // Saved at once; programmatic setChecked calls also arrive here.
        activity.settings.setAlertSoundEnabled(b);
    }
}
