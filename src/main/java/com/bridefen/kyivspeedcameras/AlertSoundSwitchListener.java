/*
 * Writes every change of the alert-sound switch straight into the activity's settings, so the
 * stored flag follows the switch on each toggle.
 */
package com.bridefen.kyivspeedcameras;

import android.widget.CompoundButton;

class AlertSoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    AlertSoundSwitchListener(SettingsActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        activity.settings.setAlertSoundEnabled(isChecked);
    }
}
