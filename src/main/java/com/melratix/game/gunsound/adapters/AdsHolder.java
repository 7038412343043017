/*
 * Holds the views of one native ad row. They are looked up once when the holder is built, so
 * binding reaches them directly.
 */
package com.melratix.game.gunsound.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.NativeExpressAdView;
import com.melratix.game.gunsound.R;

class AdsHolder extends RecyclerView.ViewHolder {
    public final View mView;
    public final LinearLayout container;
    public final NativeExpressAdView adNative;
    public AdsHolder(View view) {
        super(view);
        mView = view;
        container = (LinearLayout) view.findViewById(R.id.adViewNativeContainerContainer);
        // This is the view that CocAdapter hands to AdNative.loadAdView each time an ad row is
        // bound.
        adNative = (NativeExpressAdView) view.findViewById(R.id.adNative1);
    }

}
