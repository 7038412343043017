package com.melratix.game.gunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsNineTabsAndTheShotgunGrid() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        String[] labels = {"SG", "RP", "AP", "MG", "SR", "SM", "AR", "ETC", "Fa"};
        assertEquals(labels.length, tabs.getTabCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        Fragment first = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView grid = (RecyclerView) first.getView().findViewById(R.id.gridList);
        assertEquals(8, grid.getAdapter().getItemCount());
    }
}
