/*
 * Handles a tap on the settings screen's about control: it logs an analytics event, then calls
 * aboutHost.openAbout on the activity.
 */
package com.bridefen.kyivspeedcameras;

import android.view.View;

import com.bridefen.common.AnalyticsLogger;

class AboutClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    AboutClickListener(SettingsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View view) {
        AnalyticsLogger.logEvent("activity_settings_about");
        activity.aboutHost.openAbout();
    }
}
