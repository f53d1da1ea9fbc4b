// Stand-in for the ads library's AdView: no ad service can run here, so no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /**
     * The error code for a request that got no ad.
     */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No ad unit id is set in this build.
     */
    public String getAdUnitId() {
        return null;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Reports later on the main thread that no ad could load, as there is no ad service here.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
