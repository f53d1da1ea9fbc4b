/*
 * Handles a tap on the settings screen's market control: it logs an analytics event, then calls
 * aboutHost.openInMarket on the activity.
 */
package com.bridefen.kyivspeedcameras;

import android.view.View;

import com.bridefen.common.AnalyticsLogger;

class MarketClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    MarketClickListener(SettingsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View view) {
        AnalyticsLogger.logEvent("activity_settings_open_app_in_market");
        activity.aboutHost.openInMarket();
    }
}
