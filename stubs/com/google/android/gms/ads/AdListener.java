// Stand-in for the ads library's AdListener: no ad service can run here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
