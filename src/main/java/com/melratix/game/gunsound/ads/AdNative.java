package com.melratix.game.gunsound.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Requests a native ad for a view that the layout keeps hidden; the view shows once an ad loads,
 * so a failed load leaves no empty space.
 */
public class AdNative {
    public static void loadAdView(final NativeExpressAdView adView) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
