package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view: it never has an ad (see BaseAdView).
 */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context, null);
    }

    public void setAdSize(AdSize adSize) {
    }
}
