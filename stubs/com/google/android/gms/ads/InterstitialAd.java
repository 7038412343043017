package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: every load fails (see AdLoader), so the
 * ad is never loaded and show has nothing to show.
 */
public class InterstitialAd extends AdLoader {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
