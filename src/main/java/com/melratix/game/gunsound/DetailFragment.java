/*
 * Shows one gun from the full gun list: its name, category, description and picture, a sound that
 * plays while the picture is held, a favourite toggle and a save-as-ringtone button. onCreate
 * resolves the gun from the index argument, and onCreateView builds a TitleHolder. The holder
 * binds the views, wires Back and Next to step through the list with wrap-around, and refreshes
 * everything through reload. It owns one MediaPlayer at a time and one interstitial ad, which is
 * shown on every seventh reload once it has loaded; onDestroy releases the player.
 */
package com.melratix.game.gunsound;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.devspark.robototextview.widget.RobotoTextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.melratix.game.gunsound.ads.AdNative;
import com.melratix.game.gunsound.common.Helper;
import com.melratix.game.gunsound.common.Keys;
import com.melratix.game.gunsound.data.FavoriteMgr;
import com.melratix.game.gunsound.data.GunMgr;
import com.melratix.game.gunsound.data.GunModel;
import com.melratix.game.gunsound.data.SaveRingtoneUtil;
import com.melratix.game.gunsound.dialogs.CustomAlertDialogBuilder;

import java.util.List;

/**
 * A fragment showing the details of a single gun.
 */
public class DetailFragment extends Fragment {
    /**
     * Argument key for a position in the full gun list; a negative value keeps the blank layout
     * and leaves item null, so no holder is built.
     */
    public static final String ARG_ITEM_ID = "item_id";
    GunModel item;
    Context ctx = getContext();
    /**
     * Layout inflated by onCreateView; it stays the blank layout unless onCreate finds a
     * non-negative id.
     */
    int layoutId = R.layout.blank_fragment;
    private List<GunModel> listData;
    /**
     * Holder for the current views, kept so onDestroy can release its MediaPlayer; null when no
     * gun was loaded.
     */
    TitleHolder titleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getContext();
        // Arguments must have been set, since a null from getArguments() would throw here. Without
        // the key, item stays null and the blank layout is used.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            int id = getArguments().getInt(ARG_ITEM_ID);
            if (id >= 0) layoutId = R.layout.fragment_item;
            if (id >= 0)
                {listData = GunMgr.getListGunsAll(getActivity());
                // The id is used directly as a list position, so it must be below the list size;
                // for example, id 3 selects the fourth gun.
                item = listData.get(id);
            }

        }

        // Keeps the soft keyboard hidden while this screen is showing.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(layoutId, container, false);

        // Only a resolved gun gets a holder; otherwise the blank layout is returned with nothing
        // bound.
        if (item != null)
            initTitle(rootView, item, listData);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases any sound that is still playing so it does not outlive the fragment.
        if (titleHolder != null)
            titleHolder.stopPlayer();
    }

    public TitleHolder initTitle(View rootView, GunModel coc, List<GunModel> list) {
        titleHolder = new TitleHolder(rootView, coc, list);
        return titleHolder;
    }

    /**
     * Binds the detail views for one gun and keeps state across Back/Next steps: the navigation
     * position, the sound player, the reload counter and the interstitial ad.
     */
    public class TitleHolder {
        GunModel gun;
        View rootView;
        Context ctx;
        List<GunModel> list;
        /**
         * Position of the shown gun in list, seeded from the gun's index, so navigation is correct
         * only when each gun's index equals its list position.
         */
        int wIndex = 0;
        LinearLayout linearContent;
        RelativeLayout relativeTitle;
        ImageView favourite;
        ImageView main_image;
        RobotoTextView description, subtitle;
        TextView title;
        AppCompatImageButton btnBack, btnSave, btnNext;
        private CustomAlertDialogBuilder saveDialog, closeDialog, likeItDialog, weaponInfoDialog;

        private MediaPlayer mPlayer;
        InterstitialAd mInterstitialAd;

        NativeExpressAdView adNative1, adNative2;

        public TitleHolder(View rootView, final GunModel coc, final List<GunModel> list) {
            this.gun = coc;
            this.rootView = rootView;
            this.ctx = rootView.getContext();
            this.list = list;
            this.wIndex = coc.index;

            // Requests the first interstitial right away, so one may be ready by the time the
            // seventh reload comes.
            initAdInter();
            linearContent = (LinearLayout) rootView.findViewById(R.id.linearContent);
            relativeTitle = (RelativeLayout) rootView.findViewById(R.id.relativeTitle);
            favourite = (ImageView) rootView.findViewById(R.id.favourite);
            main_image = (ImageView) rootView.findViewById(R.id.icon);
            description = (RobotoTextView) rootView.findViewById(R.id.description);
            subtitle = (RobotoTextView) rootView.findViewById(R.id.subtitle);
            title = (TextView) rootView.findViewById(R.id.title);
            btnBack = (AppCompatImageButton) rootView.findViewById(R.id.btnBack);
            btnSave = (AppCompatImageButton) rootView.findViewById(R.id.btnSave);
            btnNext = (AppCompatImageButton) rootView.findViewById(R.id.btnNext);
            adNative1 = (NativeExpressAdView) rootView
                    .findViewById(R.id.adNative1);
            adNative2 = (NativeExpressAdView) rootView
                    .findViewById(R.id.adNative2);
            AdNative.loadAdView(adNative2);

            btnSave.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    saveRingtone();
                }
            });

            btnBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Steps back with wrap-around: with 5 guns, Back at position 0 gives -1, which
                    // becomes 4.
                    wIndex--;
                    if (wIndex < 0) {
                        wIndex = list.size() - 1;
                    }
                    gun = list.get(wIndex);
                    reload(gun);
                }
            });

            btnNext.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Steps forward with wrap-around: with 5 guns, Next at position 4 gives 5,
                    // which becomes 0.
                    wIndex++;
                    if (wIndex > list.size() - 1) {
                        wIndex = 0;
                    }
                    gun = list.get(wIndex);
                    reload(gun);
                }
            });

            // Dialogs are built before the first reload, and that reload counts as reload number
            // one for the ad counter.
            initDialogs();
            reload(coc);

        }

        /**
         * Counts reloads since the last ad check. The constructor's reload makes it 1, so the
         * sixth Back/Next press reaches 7, resets it to 0 and tries to show the interstitial.
         */
        int count = 0;

        void reload(GunModel coc) {
            // Releases the previous gun's player first so its sound cannot keep looping after the
            // screen switches guns.
            stopPlayer();
            count++;
            if (count >= 7) {
                count = 0;
                checkAdsGo();
            }
            gun = coc;

            // The title view is treated as optional in the layout; subtitle and description are
            // not null-checked and must be present.
            if (title != null) {
                title.setText(coc.title);
                Helper.setFontCoC(title);
            }
            subtitle.setText(coc.catName);
            description.setText(coc.des);
            // Glide loads the picture asynchronously with a cross-fade and caches both the source
            // and the resized image on disk.
            Glide.with(ctx)
                    .load(coc.pic)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(main_image);
            // The listener is replaced on every reload. It reads the gun field when touched, so it
            // plays the gun currently shown.
            main_image.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A press starts the sound looping; returning true claims the gesture
                            // so the matching ACTION_UP also arrives here.
                            playShotRingtone();
                            return true;

                        case MotionEvent.ACTION_UP:
                            // Releasing the touch turns looping off rather than stopping the
                            // player, so the current shot finishes once and then ends.
                            if (mPlayer != null)
                                mPlayer.setLooping(false);
                            return true;
                    }
                    return false;
                }
            });
            initFavorite();
        }


        /**
         * Saves the current gun's sound under its title; a confirmation dialog appears only when
         * SaveRingtoneUtil reports success.
         */
        private void saveRingtone() {
            final String fileName = gun.title;
            boolean isSaved =
                    SaveRingtoneUtil.saveAs((Activity) ctx, fileName, gun.sound);
            if (isSaved) {
                try {
                    String saveMessage = ctx.getResources().getString(R.string.save_message);
                    // Fills the {fileName} placeholder in the string resource with the gun's
                    // title. Any exception while building or showing the dialog is caught and
                    // dropped.
                    saveMessage = saveMessage.replace("{fileName}", fileName);
                    saveDialog.build(saveMessage);
                    saveDialog.show();
                } catch (Exception e) {
                }
            }
        }

        private void playShotRingtone() {
            try {
                stopPlayer();
                // MediaPlayer.create returns null when the resource cannot be prepared, and the
                // null check then skips playback.
                mPlayer = MediaPlayer.create(ctx, gun.sound);
                if (mPlayer != null) {
                    mPlayer.setLooping(true);
                    mPlayer.start();
                }
            } catch (Exception e) {

            }
        }

        /**
         * Stops the player only if it is playing, then always releases it and clears the field.
         * Repeated calls therefore do nothing, and the next play creates a fresh player.
         */
        private void stopPlayer() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        }

        void checkFav(Boolean isFav) {
            if (isFav) {
                favourite.setImageResource(R.drawable.ic_action_star_10);
            } else {
                favourite.setImageResource(R.drawable.ic_action_star_0);
            }
        }

        void initFavorite() {
            // Reads the stored favourite state for the gun's index and shows the filled or empty
            // star to match.
            Boolean isFav = FavoriteMgr.checkFavorite(gun.index, favourite.getContext());
            checkFav(isFav);
            favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The return value of FavoriteMgr.favorite is taken as the new state after the
                    // toggle and sets the star. gun.index is read at click time, so the toggle
                    // follows Back/Next.
                    Boolean isFav = FavoriteMgr.favorite(gun.index, favourite.getContext());
                    checkFav(isFav);
                }
            });

        }

        private void likeIt() {
            try {
                // Starts the intent from Keys.getAppLink; a failure, such as no activity able to
                // handle it, is caught and ignored.
                startActivity(Keys.getAppLink(ctx));
            } catch (Exception e) {
            }
        }

        private void initDialogs() {
            saveDialog = new CustomAlertDialogBuilder(ctx, true, true);

            closeDialog = new CustomAlertDialogBuilder(ctx, true);
            likeItDialog = new CustomAlertDialogBuilder(ctx, true);
            weaponInfoDialog = new CustomAlertDialogBuilder(ctx, true, true);

            CharSequence message = ctx.getResources().getString(R.string.close_dialog_label);
            String yesLabel = ctx.getResources().getString(R.string.yes_label);

            String rateUsLabel = ctx.getResources().getString(R.string.like_it);
            String noLabel = ctx.getResources().getString(R.string.no_label);

            // In the close dialog, Yes finishes the host activity, the rate label runs likeIt, and
            // No only cancels.
            closeDialog.build(message, yesLabel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getActivity().finish();
                        }
                    }, rateUsLabel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            likeIt();
                        }
                    }, noLabel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            message =
                    ctx.getResources().getString(R.string.like_it_dialog_label);
            String okLabel = ctx.getResources().getString(R.string.ok_label);
            // Single-button dialog whose OK dismisses it before opening the app link.
            likeItDialog.build(message, okLabel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            likeIt();
                        }
                    });

        }


        /**
         * Shows the interstitial only when it has finished loading; otherwise this turn passes
         * without an ad.
         */
        void checkAdsGo() {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }

        void loadInterAd() {
            // Requests a new ad only when none is loaded, so an ad that is ready is not replaced.
            if (mInterstitialAd != null && !mInterstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder()
                        .setRequestAgent("android_studio:ad_template").build();
                mInterstitialAd.loadAd(adRequest);
            }
        }

        void initAdInter() {
            mInterstitialAd = new InterstitialAd(ctx);
            mInterstitialAd.setAdUnitId(ctx
                    .getString(R.string.ad_interstitial_id));
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdClosed() {
                    // Each closed ad triggers loading the next one, keeping one ready for a later
                    // seventh reload.
                    loadInterAd();
                }
            });
            loadInterAd();
        }


    }

}
