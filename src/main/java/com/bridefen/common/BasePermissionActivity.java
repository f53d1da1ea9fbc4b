/*
 * Base activity that, on creation, checks that every permission declared in the app's manifest is
 * granted, and records the outcome in permissionsGranted. checkPermissions sends the user to the
 * overlay settings screen first, and that screen's return comes back through onActivityResult. It
 * then batches all other ungranted runtime permissions into one request, answered in
 * onRequestPermissionsResult. A denial at either step shows a toast and finishes the activity.
 */
package com.bridefen.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePermissionActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Starts false and becomes true only once a scan or the runtime request result shows
     * everything granted; it is protected so subclasses can read it.
     */
    protected boolean permissionsGranted = false;

    /**
     * Returns true only when every requested permission is granted. An ungranted overlay
     * permission sends the user to settings at once; that result arrives in onActivityResult,
     * which runs this check again once the permission is granted.
     */
    private boolean checkPermissions() {
        final String[] permissions;
        try {
            // requestedPermissions lists what the manifest declares; a failed lookup of the app's
            // own package is rethrown unchecked.
            permissions = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        List<String> deniedPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                // Before API 23 the overlay permission is granted at install time, so no check is
                // made there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    // Request code 2 must match the check in onActivityResult.
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 2);
                    // Returning here leaves the remaining permissions unchecked until the settings
                    // screen returns and onActivityResult repeats the scan.
                    return false;
                }
            } else if ("android.permission.FOREGROUND_SERVICE".equals(permission)) {
                // not checked
            } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (!deniedPermissions.isEmpty()) {
            // Request code 1 is the only one onRequestPermissionsResult handles; a false return
            // means the answer is still pending.
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 1);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.logMessage("ActivityWithPermissions.onActivityResult()");
        // A user who backed out of overlay settings without granting is a denial, as in
        // onRequestPermissionsResult, rather than another trip to settings.
        if (requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Toast.makeText(this, "All permissions are required to run the app.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Reached for other request codes or once overlay is granted; the rescan may now raise the
        // batched runtime request.
        permissionsGranted = checkPermissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logMessage("ActivityWithPermissions.onCreate()");
        // A false result here means the user is being asked, and the outcome arrives in one of the
        // callbacks below.
        permissionsGranted = checkPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            boolean isOk = false;
            // The result count must match the requested names; otherwise isOk stays false and the
            // activity finishes.
            if (grantResults.length == permissions.length) {
                isOk = true;
                // Checks every entry without stopping early, so each name gets logged; results
                // [GRANTED, DENIED] fail the whole request.
                for(int i = 0; i < grantResults.length; ++i) {
                    AppLog.logInfo(permissions[i]);
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isOk = false;
                    }
                }
            }
            if (isOk) {
                permissionsGranted = true;
            } else {
                Toast.makeText(this, "All permissions are required to run the app.", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }
}
