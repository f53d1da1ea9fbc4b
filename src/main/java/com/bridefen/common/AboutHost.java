/*
 * Wraps an activity to offer three actions: showing the about dialog, opening the app's market
 * page, and sharing that page's link as plain text through a chooser. Both market actions use the
 * same link, built from the activity's package name, so the page opened and the page shared match.
 */
package com.bridefen.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the about dialog, this app's market page and a share of that page for the given activity.
 */
public class AboutHost {
    final Activity activity;

    public AboutHost(Activity activity) {
        this.activity = activity;
    }

    private String marketLink() {
        return "market://details?id=" + activity.getPackageName();
    }

    public void openAbout() {
        new AboutDialog(this, activity).show();
    }

    public void openInMarket() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketLink())));
    }

    public void tellFriend() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": " + marketLink());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.tell_a_friend)));
    }
}
