/*
 * Keeps the app's settings in the private SharedPreferences file named after the package: the
 * alert-sound flag (default true), the speed-limit offset (default 10) and the overlay position
 * packed into one long.
 */
package com.bridefen.kyivspeedcameras;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private final SharedPreferences prefs;

    public PreferenceStore(final Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public boolean isAlertSoundEnabled() {
        return prefs.getBoolean("ALERT_SOUND_ENABLED", true);
    }

    public int getOverlayX() {
        // The arithmetic shift keeps the sign of x, so a stored x of -5 reads back as -5. With
        // nothing stored, both coordinates read 0.
        return (int) (prefs.getLong("OVERLAY_POSITION", 0L) >> 32);
    }

    public int getOverlayY() {
        return (int) prefs.getLong("OVERLAY_POSITION", 0L);
    }

    public int getSpeedLimitOffset() {
        return prefs.getInt("SPEED_LIMIT_OFFSET", 10);
    }

    public void setAlertSoundEnabled(final boolean enabled) {
        prefs.edit().putBoolean("ALERT_SOUND_ENABLED", enabled).apply();
    }

    // x is stored in the high 32 bits, y in the low 32 bits
    public void setOverlayPosition(final int x, final int y) {
        // The mask stops a negative y from sign-extending over the bits that hold x.
        prefs.edit().putLong("OVERLAY_POSITION", (long) x << 32 | (y & 0xFFFFFFFFL)).apply();
    }

    public void setSpeedLimitOffset(final int offset) {
        prefs.edit().putInt("SPEED_LIMIT_OFFSET", offset).apply();
    }
}
