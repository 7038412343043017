/*
 * Builds an AdMob banner inside a caller-supplied container and keeps it hidden until an ad
 * arrives; once an ad loads, both the banner and the container are made visible. loadBaner picks
 * the size from the activity's layout, and the three-argument overload first clears one slot in
 * the container. A null or empty unit id, or a null container, makes the add calls do nothing.
 */
package com.melratix.game.gunsound.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.melratix.game.gunsound.R;

/**
 * Holds only the most recently created banner; each add call replaces it, while both listeners act
 * on their own banner.
 */
public class AdBaner {
    public static AdView ad;
    /**
     * Smart-banner variant. The banner is added as GONE, so it takes no space until onAdLoaded
     * makes it visible, and a failed load leaves it collapsed.
     */
    public static void addGoogleAd(String id, final ViewGroup view) {
        if (id != null && id.length() >= 1 && view != null) {
            Context ctx = view.getContext();
            ad = new AdView(ctx);
            final AdView banner = ad;
            ad.setAdSize(AdSize.SMART_BANNER);
            ad.setAdUnitId(id);
            ad.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("9C73BF5466FE3C3BA7BF104B38D4297D")
                    .build();
            view.addView(ad);
            ad.loadAd(adRequest);

            ad.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    banner.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    banner.setVisibility(View.VISIBLE);
                    // The container is shown as well, so a container hidden in the layout only
                    // appears once there is an ad in it.
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Same flow, but with the fixed BANNER size and only the emulator registered as a test device.
     */
    public static void addGoogleAdSmall(String id, final ViewGroup view) {
        if (id != null && id.length() >= 1 && view != null) {
            Context ctx = view.getContext();
            ad = new AdView(ctx);
            final AdView banner = ad;
            ad.setAdSize(AdSize.BANNER);
            ad.setAdUnitId(id);
            ad.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .build();
            view.addView(ad);
            ad.loadAd(adRequest);

            ad.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    banner.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    banner.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Removes the child at removeAt, if there is one, before adding, so the new banner takes the
     * old one's place instead of stacking beside it. An out-of-range index gives a null child, and
     * nothing is removed.
     */
    public static void addGoogleAd(String id, final ViewGroup view, int removeAt) {
        View child = view.getChildAt(removeAt);
        if (child != null)
            view.removeViewAt(removeAt);
        addGoogleAd(id, view);
    }

    /**
     * Both branches use the same unit id. If the layout contains a view with id tablet, the
     * fixed-size banner is used; otherwise the smart banner is used.
     */
    public static void loadBaner(Activity ctx){
        LinearLayout adViewContainer;
        adViewContainer = (LinearLayout) ctx.findViewById(R.id.adViewContainer);
        View tablet=ctx.findViewById(R.id.tablet);
        if (tablet == null) {
            AdBaner.addGoogleAd(ctx.getString(R.string.ad_banner_id), adViewContainer);
        } else {
            AdBaner.addGoogleAdSmall(ctx.getString(R.string.ad_banner_id), adViewContainer);
        }
    }

}
