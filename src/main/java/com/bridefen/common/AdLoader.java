/*
 * Loads a banner ad into a view that must be an AdView. It skips the request with a warning when
 * no ad unit id is set. The view is shown before the request and hidden again by AdHideListener if
 * loading fails.
 */
package com.bridefen.common;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public abstract class AdLoader {

    private static AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registered test devices receive test ads instead of live ones.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("A7E3980EE1CCA469DCA28BA13739F9C4");
        builder.addTestDevice("F912DB74ADE487F05892328658A944DA");
        builder.addTestDevice("52E0C1A341408DDE64BD1DB0603001C6");
        return builder.build();
    }

    public static void loadAd(final View view) {
        final AdView adView = (AdView) view;
        // A null or empty unit id both count as unset, so the view's visibility is left unchanged.
        if (adView.getAdUnitId() == null || adView.getAdUnitId().length() == 0) {
            AppLog.logWarning("Ad not loaded, because ad_unit_id is empty");
            return;
        }
        adView.setVisibility(View.VISIBLE);
        adView.loadAd(buildAdRequest());
        adView.setAdListener(new AdHideListener(adView));
    }
}
