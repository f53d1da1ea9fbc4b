/*
 * Positive-button handler of the back dialog in MapsActivity: it closes the dialog, then runs the
 * activity's default back action.
 */
package com.bridefen.kyivspeedcameras;

import android.content.DialogInterface;

class BackDialogListener implements android.content.DialogInterface.OnClickListener {
    final MapsActivity activity;

    BackDialogListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.performDefaultBack();
    }
}
