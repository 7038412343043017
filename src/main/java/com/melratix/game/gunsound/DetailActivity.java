package com.melratix.game.gunsound;

import android.os.Bundle;

import com.melratix.game.gunsound.common.CommonActivity;

/**
 * The phone's detail screen: shows DetailFragment for the gun whose index comes in the "item_id"
 * extra.
 */
public class DetailActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // CommonActivity looks up the toolbar in onCreate, so the layout is set first.
        setContentView(R.layout.activity_detail);
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putInt(DetailFragment.ARG_ITEM_ID,
                    getIntent().getIntExtra(DetailFragment.ARG_ITEM_ID, -1));
            DetailFragment fragment = new DetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.detail_container, fragment)
                    .commit();
        }
    }
}
