/*
 * Ad listener that removes its banner view from the layout once the ad request fails to load.
 */
package com.bridefen.common;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class AdHideListener extends AdListener {
    final AdView adView;

    AdHideListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        adView.setVisibility(View.GONE);
    }
}
