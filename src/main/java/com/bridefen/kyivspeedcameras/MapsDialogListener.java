/*
 * Dialog button handler that stops the overlay service, dismisses the dialog and then lets the
 * activity carry out its default back action.
 */
package com.bridefen.kyivspeedcameras;

import android.content.DialogInterface;

class MapsDialogListener implements DialogInterface.OnClickListener {
    final MapsActivity activity;

    MapsDialogListener(MapsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        activity.stopOverlayService();
        dialogInterface.dismiss();
        activity.performDefaultBack();
    }
}
