/*
 * Main screen that keeps a tab strip and a ViewPager in step, offers a search box over every gun,
 * loads a banner ad and handles the options menu. onCreate first decides two-pane mode from
 * whether the layout has a sidebar; in that mode it sends a placeholder gun with index -1 to
 * Keys.goDetail. Only after that does it build the tabs, because the mode is passed to the
 * PagerAdapter that creates the pages. Search picks also go through Keys.goDetail with the current
 * mode.
 */
package com.melratix.game.gunsound;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.melratix.game.gunsound.adapters.PagerAdapter;
import com.melratix.game.gunsound.adapters.SearchAdapter;
import com.melratix.game.gunsound.ads.AdBaner;
import com.melratix.game.gunsound.common.Keys;
import com.melratix.game.gunsound.data.GunMgr;
import com.melratix.game.gunsound.data.GunModel;

import java.util.List;

/**
 * Main screen: one tab per gun type plus favourites, a search box and,
 * when the layout has a sidebar, a detail pane beside the list.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Activity context, used inside listeners, where this would refer to the listener itself.
     */
    Context ctx = this;

    /**
     * True when the layout has a sidebar; it is settled in onCreate before initTabs and the search
     * box read it.
     */
    private boolean mTwoPane;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Builds nine tabs, eight gun types plus favourites, then links them to the ViewPager in both
     * directions.
     */
    void initTabs() {
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        TabLayout.Tab machine = tabLayout.newTab();
        machine.setCustomView(R.layout.tab_item);
        machine.setText(Keys.getTypeSrShort(Keys.Type_Gun_MachineGun));
        machine.setIcon(R.drawable.weapon_type_machinegun);
        machine.setIcon(R.drawable.ic_machine_guns);

        TabLayout.Tab auto = tabLayout.newTab();
        auto.setCustomView(R.layout.tab_item);
        auto.setText(Keys.getTypeSrShort(Keys.Type_Gun_AutoPistols));
        auto.setIcon(R.drawable.weapon_type_automatic_pistol);
        auto.setIcon(R.drawable.ic_auto_pistols);

        TabLayout.Tab rev = tabLayout.newTab();
        rev.setCustomView(R.layout.tab_item);
        rev.setText(Keys.getTypeSrShort(Keys.Type_Gun_RevolverPistol));
        rev.setIcon(R.drawable.weapon_type_revolver);
        rev.setIcon(R.drawable.ic_revolver_pistols);

        TabLayout.Tab etc = tabLayout.newTab();
        etc.setCustomView(R.layout.tab_item);
        etc.setText(Keys.getTypeSrShort(Keys.Type_EtcGun));
        etc.setIcon(R.drawable.weapon_type_etc);
        etc.setIcon(R.drawable.ic_other_guns);


        TabLayout.Tab assault = tabLayout.newTab();
        assault.setCustomView(R.layout.tab_item);
        assault.setText(Keys.getTypeSrShort(Keys.Type_Gun_AssaultRifles));
        assault.setIcon(R.drawable.weapon_type_assault_rifle);
        assault.setIcon(R.drawable.ic_assault_rifle);

        TabLayout.Tab sub = tabLayout.newTab();
        sub.setCustomView(R.layout.tab_item);
        sub.setText(Keys.getTypeSrShort(Keys.Type_Gun_SubMachine));
        sub.setIcon(R.drawable.weapon_type_submachinegun);
        sub.setIcon(R.drawable.ic_submachine_gun);


        TabLayout.Tab sniper = tabLayout.newTab();
        sniper.setCustomView(R.layout.tab_item);
        sniper.setText(Keys.getTypeSrShort(Keys.Type_Gun_SniperRifles));
        sniper.setIcon(R.drawable.weapon_type_sniper_rifle);
        sniper.setIcon(R.drawable.ic_sniper_rifle);

        TabLayout.Tab shotgun = tabLayout.newTab();
        shotgun.setCustomView(R.layout.tab_item);
        shotgun.setText(Keys.getTypeSrShort(Keys.Type_Gun_ShotGun));
        shotgun.setIcon(R.drawable.weapon_type_shot_gun);
        shotgun.setIcon(R.drawable.ic_shotgun2);

        TabLayout.Tab fav = tabLayout.newTab();
        fav.setCustomView(R.layout.tab_item);
        // The favourites tab uses a fixed label instead of a name from Keys.
        fav.setText("Fa");
        fav.setIcon(R.drawable.ic_action_star_10);


        // Tab positions come from the order of these addTab calls, not the order of creation:
        // shotgun is at position 0 and favourites at position 8. Pages are matched to tabs only by
        // position, so the adapter's page order must follow this order.
        tabLayout.addTab(shotgun);
        tabLayout.addTab(rev);
        tabLayout.addTab(auto);
        tabLayout.addTab(machine);
        tabLayout.addTab(sniper);
        tabLayout.addTab(sub);
        tabLayout.addTab(assault);
        tabLayout.addTab(etc);
        tabLayout.addTab(fav);

        // The overflow image opens the options menu built in onCreateOptionsMenu.
        ImageView more = (ImageView) findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openOptionsMenu();
            }
        });
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager selects the tab at the same position.
                tabLayout.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //Creating our pager adapter
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), mTwoPane);
        //Adding adapter to pager

        viewPager.setAdapter(adapter);
        //Adding onTabSelectedListener to swipe views
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the same position.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Defaults to single pane; only the sidebar check below switches it on.
        mTwoPane = false;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (findViewById(R.id.sidebar) != null) {
            // The sidebar view is only present in large-screen layouts;
            // if it is there, the activity runs in two-pane mode.
            mTwoPane = true;
            // A placeholder gun with index -1 goes to the detail screen before any gun has been
            // chosen.
            GunModel blank = new GunModel();
            blank.index = -1;
            Keys.goDetail(mTwoPane, blank, ctx);

        }

        // Tabs are built only after mTwoPane is final, because the adapter receives its value.
        initTabs();
        loadAutoComplete();
        AdBaner.loadBaner(HomeActivity.this);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds a fixed placeholder entry to the bundle before the superclass writes its own state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    void loadAutoComplete() {
        final AutoCompleteTextView search = (AutoCompleteTextView) findViewById(R.id.search);
        // Suggestions appear after a single typed character.
        search.setThreshold(1);
        List<GunModel> list = GunMgr.getListGunsAll(this);

        SearchAdapter adapter = new SearchAdapter(list, this);
        search.setAdapter(adapter);
        search.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The clicked suggestion comes from the adapter. The box is cleared, and the gun
                // is then passed to Keys.goDetail with the current mode.
                GunModel item = (GunModel) parent.getItemAtPosition(position);
                if (item != null) {
                    search.setText("");
                    Keys.goDetail(mTwoPane, item, ctx);

                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up button closes this activity.
            case android.R.id.home:
                finish();
                break;
            case R.id.action_rate_app:
                // Opens the store page for this app's own package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                break;
            case R.id.action_more_app:
                // Opens a store search listing one publisher's apps.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Apps")));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Handled items return true; any other item falls through to the superclass in the default
        // branch.
        return true;
    }

}
