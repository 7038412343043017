/*
 * Base activity that sets up a toolbar with a custom title view, wraps the context so Calligraphy
 * fonts apply, and triggers the RateThisApp prompt on start and on back press. onCreate looks up
 * the toolbar, so a subclass's layout must already be set for it to be found; if it isn't found,
 * toolbar setup is skipped. Menu handling closes the screen on the up arrow and opens the store
 * links built by Keys.
 */
package com.melratix.game.gunsound.common;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.melratix.game.gunsound.R;
import com.kobakei.ratethisapp.RateThisApp;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CommonActivity extends AppCompatActivity {
    Toolbar toolbar;
    Menu crMenu;
    TextView toolbar_title;

    int catTypeId = 0;

    /**
     * Slides the toolbar back to its resting position and shows the action bar only when the
     * animation ends. Below API 16, withEndAction is not available, so nothing happens.
     */
    public void showTBar() {
        if (Build.VERSION.SDK_INT >= 16)
            toolbar.animate()
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            getSupportActionBar().show();
                        }
                    })
                    .translationY(0).setInterpolator(new DecelerateInterpolator()).start();
    }

    /**
     * Moves the toolbar up by its bottom coordinate, which takes it fully off the top, then hides
     * the action bar once the slide finishes.
     */
    public void hideTBar() {
        if (Build.VERSION.SDK_INT >= 16)
            toolbar.animate()
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            getSupportActionBar().hide();
                        }
                    })
                    .translationY(-toolbar.getBottom()).setInterpolator(new AccelerateInterpolator()).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even if a field has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar_title = (TextView) findViewById(R.id.toolbar_title);
            // Clears the built-in title so that only the custom toolbar_title text shows.
            setTitle("");
            if (toolbar_title != null) {
                toolbar_title.setText(R.string.app_name);
            }
        }

        // Sets the library's install-day and launch-count thresholds before any dialog check. This
        // runs on every creation of every subclass.
        RateThisApp.init(new RateThisApp.Config(2, 7));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy replace the fonts of the views inflated in
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Does nothing when the layout has no toolbar_title view.
     */
    public void setTitleTB(String title) {
        if (toolbar_title != null)
            toolbar_title.setText(title);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed may finish the activity, so the rate prompt is only tried when the
        // activity stays open.
        if (!isFinishing())
            RateThisApp.showRateDialogIfNeeded(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart records this launch before the check, so the launch count includes the current
        // start.
        RateThisApp.onStart(this);
        RateThisApp.showRateDialogIfNeeded(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that showMenuItem can toggle items later. It stays null until the menu has been
        // created.
        crMenu = menu;
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Does nothing before onCreateOptionsMenu has run.
     */
    public void showMenuItem(int id, boolean isView) {
        MenuItem menuItem = null;
        if (crMenu != null) {
            menuItem = crMenu.findItem(id);
            menuItem.setVisible(isView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate simply closes this screen; it does not navigate to
            // a parent activity.
            case android.R.id.home:
                finish();
                flag = true;
                break;
            case R.id.action_rate_app:
                startActivity(Keys.getAppLink(this));
                flag = true;
                break;
            case R.id.action_more_app:
                startActivity(Keys.getDevLink(this));
                flag = true;
                break;
            default:
                // Ids not handled here go to the default handling, and its result is returned.
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }

}
