/*
 * Process-wide static state: the detail-view counter shared with Keys, a cached typeface and the
 * full gun list.
 */
package com.melratix.game.gunsound.common;

import android.app.Application;
import android.graphics.Typeface;

import com.melratix.game.gunsound.data.GunModel;

import java.util.List;

public class Global extends Application {
    public static int ViewItemCount=0;
    public static Typeface fontCoC;

    public static List<GunModel> listGunsAll;
}
