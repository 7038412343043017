/*
 * Static helpers for number formatting, lenient integer parsing, bitmap loading, and screen size
 * and density conversion; the display helpers all go through getDisplay, which requires the
 * Context to be an Activity.
 */
package com.melratix.game.gunsound.data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public class Function {
	public static String getNumberFormat(double rs) {
		return String.format("%1$,.0f", rs);
	}

	public static int getInt(Object value) {
		// -1 is returned for null or unparsable values, so a real -1 cannot be told apart from
		// failure.
		int rs = -1;
		if (value != null) {
			try {
				rs = Integer.valueOf(value.toString());
			} catch (Exception e) {
			}
		}
		return rs;
	}

	public static Bitmap getBitmapFromFile(String path) {
		// Returns null when decoding fails or throws.
		Bitmap bitmap = null;

		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			bitmap = BitmapFactory.decodeFile(path);
		} catch (Exception exception) {
		}
		return bitmap;
	}

	public static DisplayMetrics getDisplay(Context context) {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(displaymetrics);
		return displaymetrics;
	}

	// get Screen Height
	public static int getScreenH(Context context) {
		int screenHeight = getDisplay(context).heightPixels;
		return screenHeight;
	}

	// get Screen width
	public static int getScreenW(Context context) {
		int screenWidth = getDisplay(context).widthPixels;
		return screenWidth;
	}

	public static int dpToPx(int dp, Context context) {
		DisplayMetrics displaymetrics = getDisplay(context);
		// Uses the horizontal physical dpi, e.g. 10 dp at xdpi 320 gives 20 px; pxToDp applies the
		// inverse.
		int px = Math.round(dp * (displaymetrics.xdpi / 160F));
		return px;
	}

	public int pxToDp(int px, Context context) {
		DisplayMetrics displaymetrics = getDisplay(context);
		int dp = Math.round(px / (displaymetrics.xdpi / 160F));
		return dp;
	}
}
