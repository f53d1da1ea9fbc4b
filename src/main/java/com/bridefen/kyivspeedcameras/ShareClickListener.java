/*
 * Handles a tap on the settings screen's tell-a-friend control: it logs an analytics event, then
 * calls aboutHost.tellFriend on the activity.
 */
package com.bridefen.kyivspeedcameras;

import android.view.View;

import com.bridefen.common.AnalyticsLogger;

class ShareClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    ShareClickListener(SettingsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View view) {
        AnalyticsLogger.logEvent("activity_settings_tell_a_friend");
        activity.aboutHost.tellFriend();
    }
}
