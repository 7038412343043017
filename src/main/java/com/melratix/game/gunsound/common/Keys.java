/*
 * Shared constants and static helpers: integer codes for gun categories with long and short
 * labels, Play Store intents, image sharing, and navigation to the detail screen. goDetail
 * increments Global.ViewItemCount on each detail view, and checkAdsInter reads and resets that
 * counter, so the two together decide when checkAdsInter returns true. The codes run from 0 to 7,
 * plus 9 for favorites. Any code without a label, Type_Gun_Favorite included, maps to an empty
 * string.
 */
package com.melratix.game.gunsound.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.melratix.game.gunsound.DetailActivity;
import com.melratix.game.gunsound.DetailFragment;
import com.melratix.game.gunsound.R;
import com.melratix.game.gunsound.data.Function;
import com.melratix.game.gunsound.data.GunModel;

import java.io.IOException;
import java.io.InputStream;

public class Keys {
    public static final int Type_Gun_AssaultRifles = 0;
    public static final int Type_Gun_SubMachine = 1;
    public static final int Type_Gun_SniperRifles = 2;
    public static final int Type_Gun_AutoPistols = 3;
    public static final int Type_Gun_RevolverPistol = 4;
    public static final int Type_Gun_MachineGun = 5;
    public static final int Type_Gun_ShotGun = 6;
    public static final int Type_EtcGun = 7;
    public static final int Type_Gun_Favorite = 9;

    /**
     * Used in the developer link placed in the share text.
     */
    public static final String DevName = "Acme.+Apps";
    public static final boolean isADS = true;
    public static final boolean isADSGrid = false;

    /**
     * Prefix for loading item images from the app's assets folder by URL.
     */
    public static final String imgPathItem = "file:///android_asset/images/";

    // true once every few detail views, resetting the counter
    public static Boolean checkAdsInter() {
        Boolean rs = false;
        // Starting from 0, five goDetail calls raise the counter to 5, so the next check returns
        // true and resets it. At 4 the check returns false.
        if (Global.ViewItemCount > 4) {
            rs = true;
            Global.ViewItemCount = 0;
        }
        return rs;
    }

    public static Intent getAppLink(Context ctx) {
        String link;
        // The market scheme opens this app's page in the store app.
        link = "market://details?id=" + ctx.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return intent;
    }

    public static Intent getDevLink(Context ctx) {
        // Searches the store for the apps of this publisher.
        String link = "market://search?q=pub:Acme.+Apps";
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return intent;
    }

    public static void share(Context ctx, Bitmap bm, String name) {
        if (bm != null) {
            Intent sharingIntent;
            try {
                // Saves the bitmap to the shared media store to get a URI that other apps can
                // read. A null path means the insert failed, and nothing is shared.
                String path = MediaStore.Images.Media.insertImage(
                        ctx.getContentResolver(), bm, "Nur", null);
                if (path != null) {
                    final Uri uri = Uri.parse(path);
                    if (uri != null) {
                        sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("image/*");

                        String shareBody = "Here is the Coc Map : " + name;
                        shareBody += "\n\nFrom app https://play.google.com/store/apps/details?id=" + ctx.getPackageName();
                        shareBody += "\n\nFrom develper https://play.google.com/store/apps/developer?id=" + DevName;

                        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Coc Map " + name);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        ctx.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    }
                }
            } catch (Exception ex) {
            }
        }
    }


    /**
     * Each code is checked on its own, and a code with no match returns an empty string.
     */
    public static String getTypeSr(int type) {
        String str = "";
        if (type == Type_Gun_AssaultRifles)
            str = "Assault Rifles";
        if (type == Type_EtcGun)
            str="Other Weapons";
        if (type == Type_Gun_AutoPistols)
            str = "Auto Pistols";
        if (type == Type_Gun_MachineGun)
            str = "Machine Guns";
        if (type == Type_Gun_RevolverPistol)
            str = "Revolver Pistols";
        if (type == Type_Gun_ShotGun)
            str = "Shotguns";
        if (type == Type_Gun_SniperRifles)
            str = "Sniper Rifles";
        if (type == Type_Gun_SubMachine)
            str = "Sub Machine Guns";
        return str;
    }

    /**
     * Short tag for the same codes, with the same empty-string fallback.
     */
    public static String getTypeSrShort(int type) {
        String str = "";

        if (type == Type_Gun_AssaultRifles)
            str = "AR";
        if (type == Type_EtcGun)
            str="ETC";
        if (type == Type_Gun_AutoPistols)
            str = "AP";
        if (type == Type_Gun_MachineGun)
            str = "MG";
        if (type == Type_Gun_RevolverPistol)
            str = "RP";
        if (type == Type_Gun_ShotGun)
            str = "SG";
        if (type == Type_Gun_SniperRifles)
            str = "SR";
        if (type == Type_Gun_SubMachine)
            str = "SM";
        return str;
    }

    /**
     * Passes the item's index as item_id on both routes. In two-pane layouts the detail fragment
     * replaces the sidebar container, so ctx must then be a FragmentActivity; otherwise a new
     * DetailActivity is started. A null model or context does nothing and is not counted.
     */
    public static void goDetail(boolean mTwoPane, GunModel coc, Context ctx) {
        if (coc != null && ctx != null) {
            Global.ViewItemCount++;
            if (mTwoPane) {
                Bundle arguments = new Bundle();
                arguments.putInt("item_id", coc.index);
                DetailFragment fragment = new DetailFragment();

                // commitAllowingStateLoss lets the swap go through even after the activity has
                // saved its state, where a plain commit would throw. The change may then be lost
                // on restore.
                fragment.setArguments(arguments);

                ((FragmentActivity) ctx).getSupportFragmentManager().beginTransaction().replace(R.id.sidebar, fragment)
                        .commitAllowingStateLoss();

            } else {
                Intent intent = new Intent(ctx, DetailActivity.class);
                intent.putExtra("item_id", coc.index);
                ctx.startActivity(intent);
            }
        }

    }

    /**
     * Returns null when the asset can't be opened.
     */
    public static Drawable getDrawableAssets(String path, Context ctx){
        Drawable d = null;
        try {
            InputStream in = ctx.getAssets().open(path);
            d = Drawable.createFromStream(in, null);
            in.close();
        } catch (IOException e) {
        }
        return d;
    }

    public static int getColumnForGrid(Context ctx,int minW){
        int sW = Function.getScreenW(ctx);
        // sW / minW is integer division, so the value is already truncated before rounding. For
        // example, 1080 / 300 gives 3, and a screen narrower than minW gives 0 columns.
        int cl = Math.round(sW / minW);
        return cl;
    }

    public static int getColumnForGrid(Context ctx,int minW,boolean isTwoPane){
        int cl;
        int sW = Function.getScreenW(ctx);
        if(isTwoPane){
            // the grid gets about 60% of the screen in two-pane mode
            int rightP=Math.round(sW * 0.6f);
            // With a 1080px screen and minW 200, 648 / 200 gives 3 columns.
            cl = Math.round(rightP / minW);
        }else{
            cl = getColumnForGrid(ctx,minW);
        }
        return cl;
    }
}
