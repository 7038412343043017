/*
 * Shows a grid of gun entries mixed with native ad rows, where a null list entry marks an ad. The
 * constructor installs a span lookup so ads fill a whole row, then creates an interstitial and
 * starts loading it. A click copies the tapped entry into the shared coc field and calls
 * checkAdsGo. That either shows a ready interstitial, whose close listener reloads the ad and then
 * calls go, or calls go at once, so the detail always opens after any ad.
 */
package com.melratix.game.gunsound.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melratix.game.gunsound.R;
import com.melratix.game.gunsound.ads.AdNative;
import com.melratix.game.gunsound.common.Helper;
import com.melratix.game.gunsound.common.Keys;
import com.melratix.game.gunsound.data.GunModel;

import java.util.List;

public class CocAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null elements are ad placeholders; positions and the item count include them.
     */
    private final List<GunModel> data;
    /**
     * This is the model the next go() call opens. Binding overwrites it, so the click handler sets
     * it again just before navigating.
     */
    GunModel coc;

    CoCHolder holder;
    Context ctx;
    boolean mTwoPane;
    int typeId;

    /**
     * Shows the ad only when one is loaded and Keys.checkAdsInter agrees. Otherwise it navigates
     * at once; after a shown ad, the close listener does the navigating.
     */
    void checkAdsGo() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            if (Keys.checkAdsInter()) {
                mInterstitialAd.show();
            } else {
                go();
            }
        } else {
            go();
        }
    }
    /**
     * Skips the request while an ad is loaded, so repeated calls never replace a ready ad.
     */
    void loadInterAd() {
        if(mInterstitialAd!=null && !mInterstitialAd.isLoaded()) {

            AdRequest adRequest = new AdRequest.Builder()
                    .setRequestAgent("android_studio:ad_template").build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    InterstitialAd mInterstitialAd;

    /**
     * Needs ctx, which the constructor sets before calling this.
     */
    void initAdInter() {
        mInterstitialAd = new InterstitialAd(ctx);
        mInterstitialAd.setAdUnitId(ctx.getString(R.string.ad_interstitial_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Reloading first lets an ad be ready for the next click; go then opens the detail
                // this click asked for.
                loadInterAd();
                go();
            }
        });
        loadInterAd();
    }
    void go() {
        Keys.goDetail(mTwoPane, coc, ctx);
    }

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_AD = 1;

    @Override
    public int getItemViewType(int position) {
        return data.get(position) == null ? VIEW_TYPE_AD : VIEW_TYPE_ITEM;
    }

    /**
     * The layout manager must really be a GridLayoutManager, since it is cast to install the span
     * lookup.
     */
    public CocAdapter(List<GunModel> items, boolean twoPane, int typeId, Context ctx, LinearLayoutManager linearLayoutManager, int columns) {
        data = items;
        mTwoPane = twoPane;
        this.typeId = typeId;
        this.ctx = ctx;
        this.columns = columns;
        ((GridLayoutManager) linearLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (getItemViewType(position)) {
                    case VIEW_TYPE_ITEM:
                        return 1;
                    // Ad rows span every column; with columns 2 an ad takes a whole row while items
                    // take one cell each.
                    case VIEW_TYPE_AD:
                        return CocAdapter.this.columns;
                    default:
                        return -1;
                }
            }
        });
        initAdInter();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two defined view types are inflated; getItemViewType produces no others.
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_item, parent, false);
            vh = new CoCHolder(view);
        } else if (viewType == VIEW_TYPE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_native, parent, false);
            vh = new AdsHolder(view);
        }
        return vh;
    }

    /**
     * The column count and ad span width; the constructor always replaces this default.
     */
    int columns = 2;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if(viewHolder instanceof CoCHolder) {
            holder = (CoCHolder) viewHolder;
            Context ctx = holder.container.getContext();
            // This final copy lets the click listener read the entry at the position it was bound
            // with.
            final int pos = position;
            coc = data.get(position);
            holder.title.setText(data.get(position).title);
            // Only the favourites list shows the favourite marker.
            if (typeId == Keys.Type_Gun_Favorite) {
                holder.favourite.setVisibility(View.VISIBLE);
            }
            Glide.with(ctx)
                    .load(coc.icon)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.icon);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Earlier binds may have left another row's model in coc, so the tapped one is
                    // read again here.
                    coc = data.get(pos);
                    checkAdsGo();
                }
            });
            holder.sub_title.setText(coc.des);
            Helper.animateRecy(holder.itemView, position);
        }else if (viewHolder instanceof  AdsHolder) {
            AdsHolder hd = (AdsHolder) viewHolder;
            // Every bind of an ad row requests an ad, including when a recycled holder is rebound.
            AdNative.loadAdView(hd.adNative);
        }
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

}
