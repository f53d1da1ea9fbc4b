/*
 * Shows an untitled about dialog with a version line, made from the host activity's localized
 * version label and the package's version name. A failure while reading package info is logged,
 * and the dialog still shows.
 */
package com.bridefen.common;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

class AboutDialog extends Dialog {
    final AboutHost host;
    AboutDialog(AboutHost host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, so this call comes
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);
        try {
            PackageInfo packageInfo = host.activity.getPackageManager().getPackageInfo(host.activity.getPackageName(), 0);
            TextView versionTextView = (TextView)findViewById(R.id.about_version);
            versionTextView.setText(host.activity.getString(R.string.version) + " " + packageInfo.versionName);
            versionTextView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }
}
