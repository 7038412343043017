/*
 * Tests DetailActivity under Robolectric by opening it, as the phone does, with a gun's index in
 * the DetailFragment.ARG_ITEM_ID extra, then checking its controls: the looping sound while the
 * picture is held, the next and back buttons, the favourite star, saving a sound as a ringtone,
 * the Up arrow and the rate prompt. The helpers open, start, title and star are static, so
 * HomeActivityTest reuses them. Favourites and the rate prompt's counts outlive one activity, so
 * several tests open more than one DetailActivity in a row and check what the later one sees.
 */
package com.melratix.game.gunsound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Index of the final gun: the wrap test expects "Z-180 Close Combat" both here and one step
     * back from index 0, so the list holds 99 guns.
     */
    static final int LAST = 98;

    static DetailActivity open(int index) {
        return start(index).get();
    }

    static ActivityController<DetailActivity> start(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra(DetailFragment.ARG_ITEM_ID, index);
        // setup() runs create, start, resume and makes the window visible, so DetailActivity adds
        // its DetailFragment (savedInstanceState is null) before any view is looked up.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    static String title(DetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.title)).getText().toString();
    }

    static int star(DetailActivity detail) {
        ImageView star = (ImageView) detail.findViewById(R.id.favourite);
        // Compares the drawable's source resource id rather than its pixels, so the test can tell
        // star_0 from star_10.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void holdingThePicturePlaysItsSoundInALoop() {
        // ShadowMediaPlayer needs media info registered for the exact data source a player is
        // given; this builds the android.resource URI of gun 1's sound and gives it a 250 ms
        // duration with no preparation delay.
        DataSource sound = DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.acr_ringtone);
        ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(250, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the screen creates, in order, so the test can reach the
        // players the app keeps to itself.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        ActivityController<DetailActivity> detail = start(1);
        View picture = detail.get().findViewById(R.id.icon);

        long now = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, players.size());
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lifting the finger only has to turn looping off; the test does not require the sound to
        // stop at once.
        assertFalse(player.isLooping());

        // A second press must release the first player, which reaches END, and start a new one,
        // players.get(1).
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        detail.pause().stop().destroy();
        // Destroying the screen must release the player that is still held.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    @Test
    public void nextAndBackWrapAroundTheWholeList() {
        DetailActivity last = open(LAST);
        // From the last gun, next goes to index 0 and back returns to index 98.
        assertEquals("Z-180 Close Combat", title(last));
        last.findViewById(R.id.btnNext).performClick();
        assertEquals("AA-12", title(last));
        last.findViewById(R.id.btnBack).performClick();
        assertEquals("Z-180 Close Combat", title(last));

        DetailActivity first = open(0);
        // Back from index 0 wraps to the last gun.
        first.findViewById(R.id.btnBack).performClick();
        assertEquals("Z-180 Close Combat", title(first));
    }

    @Test
    public void starTogglesTheFavouriteAndKeepsIt() {
        DetailActivity detail = open(5);
        // Gun 5 starts out of the favourites.
        assertEquals(R.drawable.ic_action_star_0, star(detail));
        detail.findViewById(R.id.favourite).performClick();
        assertEquals(R.drawable.ic_action_star_10, star(detail));
        // A freshly opened detail for the same gun already shows the filled star, so the favourite
        // is kept beyond the activity that set it.
        assertEquals(R.drawable.ic_action_star_10, star(open(5)));

        detail.findViewById(R.id.favourite).performClick();
        assertEquals(R.drawable.ic_action_star_0, star(open(5)));
    }

    @Test
    public void saveCopiesTheSoundAndNamesTheFile() throws Exception {
        DetailActivity detail = open(2);
        File saved = new File("/sdcard/media/audio/ringtones/guns/AK-47.ogg");
        // Removes a file left by an earlier run, so the byte comparison below can only pass on a
        // fresh save.
        saved.delete();
        detail.findViewById(R.id.btnSave).performClick();

        byte[] raw;
        try (InputStream in = detail.getResources().openRawResource(R.raw.ak47)) {
            raw = in.readAllBytes();
        }
        assertArrayEquals(raw, Files.readAllBytes(saved.toPath()));
        // The first insert into the content resolver is the MediaStore row; its title is the gun's
        // name without the .ogg extension.
        ContentValues row = shadowOf(detail.getContentResolver()).getInsertStatements().get(0)
                .getContentValues();
        assertEquals("AK-47", row.getAsString(MediaStore.MediaColumns.TITLE));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Saved as AK-47.ogg in the ringtones folder.",
                shadowOf(dialog).getMessage().toString());
        saved.delete();
    }

    @Test
    public void upClosesTheDetail() {
        DetailActivity detail = open(0);
        // android.R.id.home is the Up arrow in the toolbar.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rateDialogWaitsForSevenStarts() {
        // Each open counts as one start; the date is moved back two days after the first start has
        // stored it, so for starts 2 to 6 only the count holds the dialog back, and the seventh
        // start shows it.
        for (int start = 1; start <= 6; start++) {
            if (start == 2) {
                installedDaysAgo(2);
            }
            open(0);
            // Robolectric gives each test a fresh application, so null here means no dialog has
            // been shown in this test so far.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        open(0);
        assertEquals("Rate this app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void rateDialogWaitsForTwoDays() {
        for (int start = 1; start <= 7; start++) {
            open(0);
        }
        // Seven starts are reached here, but a one-day-old install keeps the eighth start from
        // showing the dialog; two days let the ninth show it.
        installedDaysAgo(1);
        open(0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        installedDaysAgo(2);
        open(0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Moves the install date that the rate prompt keeps back by the given days. */
    private static void installedDaysAgo(int days) {
        // Writes the same preferences file and key that RateThisApp reads; days is multiplied by a
        // long, so the product cannot overflow int, and commit() writes at once, before the next
        // open reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", 0).edit()
                .putLong("install_date", System.currentTimeMillis() - days * 86400000L).commit();
    }
}
