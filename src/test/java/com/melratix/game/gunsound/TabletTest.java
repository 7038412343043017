/*
 * Runs the home screen with the "large" qualifier, where a sidebar holds a DetailFragment beside
 * the grid. Picks from the grid and from search must fill that sidebar rather than start
 * DetailActivity, and a long title must not cover the favourite star.
 */
package com.melratix.game.gunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large")
public class TabletTest {

    private static Fragment sidebar(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.sidebar);
    }

    private static String sidebarTitle(HomeActivity home) {
        return ((TextView) sidebar(home).getView().findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void gunsOpenInTheSidebar() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup()
                .windowFocusChanged(true).get();
        assertEquals(DetailFragment.class, sidebar(home).getClass());
        // The sidebar starts empty: no gun is picked, so it has no title view.
        assertNull(sidebar(home).getView().findViewById(R.id.title));

        // The third shotgun, Mossberg 500, is tapped.
        HomeActivityTest.grid(HomeActivityTest.page(home, 0))
                .findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(home.getMainLooper()).idle();
        assertEquals("Mossberg 500", sidebarTitle(home));
        TextView title = (TextView) sidebar(home).getView().findViewById(R.id.title);
        // Twenty repeats of a name make a title far wider than the sidebar; once laid out, its
        // right edge must still stop left of the star.
        title.setText(new String(new char[20]).replace("\0", "Winchester M1300 "));
        shadowOf(home.getMainLooper()).idle();
        assertTrue(title.getRight() <= sidebar(home).getView().findViewById(R.id.favourite).getLeft());

        AutoCompleteTextView search = HomeActivityTest.search(home);
        HomeActivityTest.type(search, "galil");
        search.setListSelection(0);
        search.performCompletion();
        shadowOf(home.getMainLooper()).idle();
        assertEquals("IMI Galil", sidebarTitle(home));
        // No activity is started on the large screen, so the pick stayed in the sidebar.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
