/*
 * Forwards event names to Firebase Analytics with dots turned into underscores, optionally tagging
 * an item name. Every call returns without logging while the shared static instance is null.
 */
package com.bridefen.common;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {
    private static FirebaseAnalytics firebaseAnalytics = null;

    public static void logEvent(final String event) {
        if (firebaseAnalytics == null) {
            return;
        }
        // Example: "menu.open" is sent as "menu_open".
        final String firebaseEvent = event.replace('.', '_');
        firebaseAnalytics.logEvent(firebaseEvent, new Bundle());
    }

    public static void logItemEvent(final String event, final String item) {
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The item goes under the key "item_name", and the event name gets the same
        // dot-to-underscore rewrite.
        bundle.putString("item_name", item);
        final String firebaseEvent = event.replace('.', '_');
        firebaseAnalytics.logEvent(firebaseEvent, bundle);
    }
}
