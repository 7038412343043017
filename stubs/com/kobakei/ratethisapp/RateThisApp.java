package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stand-in for the RateThisApp library. It keeps the install date and the launch count in
 * SharedPreferences and, once both criteria of the Config are reached, shows a dialog: rate (opens
 * the store page and stops asking), later (counts again from now) or no thanks (stops asking).
 */
public class RateThisApp {
    private static final String PREFS_NAME = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static Config config = new Config(7, 10);

    public static void init(Config c) {
        config = c;
    }

    /**
     * Records a launch, and the install date on the first one.
     */
    public static void onStart(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(KEY_INSTALL_DATE)) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean showRateDialogIfNeeded(final Context context) {
        SharedPreferences prefs = prefs(context);
        long installedFor = System.currentTimeMillis()
                - prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        if (prefs.getBoolean(KEY_OPT_OUT, false)
                || prefs.getInt(KEY_LAUNCH_TIMES, 0) < config.criteriaLaunchTimes
                || installedFor < config.criteriaInstallDays * DAY_MILLIS) {
            return false;
        }
        // The title, message and button labels are fixed English strings in this stub, while the
        // library takes them from its own translated string resources.
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                        prefs(context).edit().putBoolean(KEY_OPT_OUT, true).apply();
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs(context).edit().putLong(KEY_INSTALL_DATE, System.currentTimeMillis())
                                .putInt(KEY_LAUNCH_TIMES, 0).apply();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs(context).edit().putBoolean(KEY_OPT_OUT, true).apply();
                    }
                })
                .show();
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static class Config {
        private final int criteriaInstallDays;
        private final int criteriaLaunchTimes;

        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
            this.criteriaInstallDays = criteriaInstallDays;
            this.criteriaLaunchTimes = criteriaLaunchTimes;
        }
    }
}
