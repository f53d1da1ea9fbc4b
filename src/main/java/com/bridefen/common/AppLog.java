/*
 * Static logging helpers that write to Android's log under one shared tag. They substitute the
 * text "null" for a null message, so the log call always gets a string.
 */
package com.bridefen.common;

import android.util.Log;

public class AppLog {
    private static final String TAG = "0dev-java";

    public static void logMessage(String msg) {
    }

    public static void logInfo(String msg) {
        if (msg == null) {
            msg = "null";
        }
        Log.i(TAG, msg);
    }

    public static void logError(String msg, Throwable t) {
        if (msg == null) {
            msg = "null";
        }
        Log.e(TAG, msg, t);
    }

    public static void logError(Throwable t) {
        // An empty message leaves only the throwable's text and stack trace in the entry.
        logError("", t);
    }

    public static void logWarning(String msg) {
        if (msg == null) {
            msg = "null";
        }
        Log.w(TAG, msg);
    }

    public static void logWarning(Throwable t) {
        // Delegates with an empty message, so the warning shows just the throwable.
        logWarning("", t);
    }

    public static void logWarning(String msg, Throwable t) {
        if (msg == null) {
            msg = "null";
        }
        Log.w(TAG, msg, t);
    }
}
