/*
 * Tests the home screen under Robolectric: nine tabs that stay in step with a pager of gun grids,
 * taps that open DetailActivity, the favourites tab and its empty view, the search box's
 * suggestions, the overflow menu's store links and the screens' behaviour when every ad fails. The
 * static helpers page, grid, search and type drive the real views and pump Android's loopers by
 * hand, because Robolectric runs queued work only when a looper is idled; TabletTest reuses them.
 * Each test starts from a new HomeActivity built in start().
 */
package com.melratix.game.gunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melratix.game.gunsound.ads.AdBaner;
import com.melratix.game.gunsound.common.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void start() {
        // The window must have focus, because AutoCompleteTextView only drops its suggestions down
        // while its window has focus.
        home = Robolectric.buildActivity(HomeActivity.class).setup().windowFocusChanged(true).get();
        tabs = (TabLayout) home.findViewById(R.id.tabs);
        pager = (ViewPager) home.findViewById(R.id.pager);
    }

    /** Selects the tab and returns the view of the page that the pager then shows. */
    static View page(HomeActivity home, int tab) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Runs the queued work of switching pages, so the page's fragment and views exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        // Asks the pager's adapter for the fragment at that position and returns its root view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
    }

    private View page(int tab) {
        return page(home, tab);
    }

    static RecyclerView grid(View page) {
        RecyclerView grid = (RecyclerView) page.findViewById(R.id.gridList);
        // An unlaid-out RecyclerView has no child views; measuring and laying it out 4000 pixels
        // tall binds enough rows for findViewHolderForAdapterPosition to find the ones the tests
        // click.
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 4000);
        return grid;
    }

    private static void idleUntilDrawn(ImageView image) throws InterruptedException {
        // The picture is decoded off the main thread, so this polls up to 250 times at 20 ms,
        // about five seconds, and stops as soon as a drawable is set.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Focuses the search box of a home screen whose window has focus. */
    static AutoCompleteTextView search(HomeActivity home) {
        // The window manager's part, which Robolectric leaves out: the window is shown, so the
        // suggestions can drop down.
        ReflectionHelpers.callInstanceMethod(home.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        AutoCompleteTextView search = (AutoCompleteTextView) home.findViewById(R.id.search);
        search.requestFocus();
        return search;
    }

    /** Types into the search box and waits for the filter, which runs on its own looper. */
    static void type(AutoCompleteTextView search, String text) {
        search.setText(text);
        // Idles every looper so the filter's own thread finishes, then the main looper once more
        // to deliver its results to the popup.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsNineTabsAndTheShotgunGrid() {
        String[] labels = {"SG", "RP", "AP", "MG", "SR", "SM", "AR", "ETC", "Fa"};
        assertEquals(labels.length, tabs.getTabCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        // Tab 0 is the shotgun grid, with 8 guns.
        assertEquals(8, grid(page(0)).getAdapter().getItemCount());
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        // Selecting tab 6 must move the pager there (25 guns), and moving the pager to 7 must
        // select tab 7 (16 guns), so the two follow each other both ways.
        assertEquals(25, grid(page(6)).getAdapter().getItemCount());
        assertEquals(6, pager.getCurrentItem());
        pager.setCurrentItem(7);
        assertEquals(7, tabs.getSelectedTabPosition());
        assertEquals(16, grid(page(7)).getAdapter().getItemCount());
    }

    @Test
    public void tappingAGunOpensItsDetail() throws Exception {
        RecyclerView assaultRifles = grid(page(6));
        assaultRifles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra is the gun's index in the whole list: the second assault rifle is index 1, the
        // ACR.
        assertEquals(1, started.getIntExtra(DetailFragment.ARG_ITEM_ID, -1));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        TextView title = (TextView) detail.findViewById(R.id.title);
        assertEquals("ACR", title.getText().toString());
        // assertSame checks the title uses the very Typeface object kept in Global, not just an
        // equal one.
        assertSame(Global.fontCoC, title.getTypeface());
        assertEquals("Assault Rifles", ((TextView) detail.findViewById(R.id.subtitle)).getText().toString());
        assertEquals("The ACR assault rifle, fired in a short burst.",
                ((TextView) detail.findViewById(R.id.description)).getText().toString());
        ImageView picture = (ImageView) detail.findViewById(R.id.icon);
        idleUntilDrawn(picture);
        assertNotNull(picture.getDrawable());
        assertEquals("Gun Sounds", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue((detail.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void favouritesTabListsTheStarredGunWithItsMarker() {
        // Stars gun 3 in a detail screen, then rebuilds the home screen so the favourites tab is
        // filled from the new state.
        DetailActivityTest.open(3).findViewById(R.id.favourite).performClick();
        start();
        RecyclerView favourites = grid(page(8));
        assertEquals(1, favourites.getAdapter().getItemCount());
        View row = favourites.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("AK-47 II", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.favourite).getVisibility());
    }

    @Test
    public void emptyFavouritesLeadToTheFirstTab() {
        // With no favourites the tab shows its empty view, and tapping it must take both pager and
        // tabs back to the first tab.
        View empty = page(8).findViewById(R.id.emptyView);
        empty.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void searchSuggestsByTitleOrCategoryAndOpensThePick() {
        AutoCompleteTextView search = search(home);

        // Matching ignores case and also checks the category: "SNIPER" gives 9 suggestions, and
        // "zzz" none, which closes the popup.
        type(search, "SNIPER");
        assertTrue(search.isPopupShowing());
        assertEquals(9, search.getAdapter().getCount());
        type(search, "zzz");
        assertFalse(search.isPopupShowing());
        assertEquals(0, search.getAdapter().getCount());

        type(search, "galil");
        assertTrue(search.isPopupShowing());
        assertEquals(1, search.getAdapter().getCount());
        search.setListSelection(0);
        // Picking a suggestion clears the box and opens the detail for that gun's index in the
        // whole list, 17.
        search.performCompletion();
        assertEquals("", search.getText().toString());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(17, started.getIntExtra(DetailFragment.ARG_ITEM_ID, -1));
    }

    @Test
    public void menuOpensFromMoreAndStartsMarketLinks() {
        ShadowWindowManagerImpl windows = Shadow.extract(home.getWindowManager());
        home.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu opened from the "more" button adds a second window beside the activity's own.
        assertEquals(2, windows.getViews().size());

        shadowOf(home).clickMenuItem(R.id.action_rate_app);
        assertEquals("market://details?id=com.melratix.game.gunsound",
                shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home).clickMenuItem(R.id.action_more_app);
        assertEquals("market", shadowOf(home).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void failedAdsLeaveEveryScreenWorking() {
        // Lets the ad stub post its failed-load callback before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        View banner = home.findViewById(R.id.adViewContainer);
        // The banner is one static view placed in the container; after a failed load both it and
        // its container stay GONE.
        assertSame(banner, AdBaner.ad.getParent());
        assertEquals(View.GONE, AdBaner.ad.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());

        DetailActivity detail = DetailActivityTest.open(0);
        for (int i = 0; i < 7; i++) {
            // Seven steps forward from index 0 reach index 7.
            detail.findViewById(R.id.btnNext).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Howa Type 89", DetailActivityTest.title(detail));
        // AdNative only shows the view from onAdLoaded, and the stub only ever reports failures,
        // so the native ad stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.adNative2).getVisibility());
    }
}
