package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Google Mobile Ads SDK's native express ad view, inflated from layouts: it never
 * has an ad (see BaseAdView).
 */
public class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
