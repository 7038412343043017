/*
 * Supplies one ListFragment per tab and passes the two-pane flag to each. Tab positions 0 to 7 map
 * to gun categories and position 8 maps to favourites. The tab count comes from the caller, and
 * FragmentStatePagerAdapter calls getItem whenever it needs to create a page's fragment.
 */
package com.melratix.game.gunsound.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melratix.game.gunsound.ListFragment;
import com.melratix.game.gunsound.common.Keys;

public class PagerAdapter extends FragmentStatePagerAdapter {
    boolean mTwoPane;
    /**
     * Reported by getCount; getItem has cases only for positions 0 to 8.
     */
    int tabCount = 0;

    /**
     * twoPane is stored once and passed to every fragment this adapter creates.
     */
    public PagerAdapter(FragmentManager fm, int tabCount, boolean twoPane) {
        super(fm);

        mTwoPane = twoPane;
        this.tabCount = tabCount;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {

            case 0:
                fragment = ListFragment.newInstance(Keys.Type_Gun_ShotGun, mTwoPane);
                break;

            case 1:
                fragment = ListFragment.newInstance(Keys.Type_Gun_RevolverPistol, mTwoPane);
                break;
            case 2:
                fragment = ListFragment.newInstance(Keys.Type_Gun_AutoPistols, mTwoPane);
                break;
            case 3:
                fragment = ListFragment.newInstance(Keys.Type_Gun_MachineGun, mTwoPane);
                break;
            case 4:
                fragment = ListFragment.newInstance(Keys.Type_Gun_SniperRifles, mTwoPane);
                break;
            case 5:
                fragment = ListFragment.newInstance(Keys.Type_Gun_SubMachine, mTwoPane);
                break;
            case 6:
                fragment = ListFragment.newInstance(Keys.Type_Gun_AssaultRifles, mTwoPane);
                break;

                case 7:
                fragment = ListFragment.newInstance(Keys.Type_EtcGun, mTwoPane);
                break;

            case 8:
                fragment = ListFragment.newInstance(Keys.Type_Gun_Favorite, mTwoPane);
                break;
        }
        // Null for any position that has no case.
        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
